/*
 * Swaps System.out for a stream that copies every byte into a buffer and on to the previous
 * System.out, then parses that buffer into engine calls on request. Only lines printed after
 * construction are seen. close must be called, or later tests keep writing through this stream.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: collects the engine stand-in's lines ("engine: ...") that it prints through
 * System.out, while still printing them.
 */
public final class EngineLines {
	private final ByteArrayOutputStream captured = new ByteArrayOutputStream();
	/**
	 * Saved at construction so that close puts back exactly this stream.
	 */
	private final PrintStream original = System.out;

	public EngineLines() {
		// Autoflush is on, so each println reaches the buffer at once.
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				captured.write(b);
				original.write(b);
			}
		}, true));
	}

	/** The engine calls seen so far, without the "engine: " prefix */
	public List<String> calls() {
		List<String> calls = new ArrayList<>();
		// Decoded with the platform charset and split on \n; a trailing line without a newline
		// still counts if it has the prefix.
		for (String line : captured.toString().split("\n")) {
			if (line.startsWith("engine: ")) {
				// 8 is the length of "engine: ".
				calls.add(line.substring(8));
			}
		}
		return calls;
	}

	public void clear() {
		// Only the buffer is emptied; System.out stays redirected.
		captured.reset();
	}

	public void close() {
		System.setOut(original);
	}
}
