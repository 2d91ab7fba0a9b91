package com.solsatra.glf;

import java.io.Writer;

/**
 * Collects characters into lines split on '\n'; the newline itself is never stored.
 */
final class LineLogWriter extends Writer {
    private StringBuilder buffer = new StringBuilder();

    @Override
    public final void close() {
        flushLine();
    }

    @Override
    public final void flush() {
        flushLine();
    }

    private void flushLine() {
        // Empty lines are skipped, and flush or close also finishes a partial line.
        if (this.buffer.length() > 0) {
            this.buffer.delete(0, this.buffer.length());
        }
    }

    @Override
    public final void write(char[] chars, int offset, int count) {
        for (int i = 0; i < count; i++) {
            char c = chars[(i + offset)];
            if (c == '\n') {
                flushLine();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
