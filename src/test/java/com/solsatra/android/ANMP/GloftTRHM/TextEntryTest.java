/*
 * Checks the round trip between the engine's keyboard calls and the hidden FakeEditText on a
 * launched game. sShowKeyboard fills and opens the field, and input arrives through the field's
 * InputConnection or a pre-IME Enter key. sGetKeyboardText then hands the text back. EngineLines
 * is created after the launch, so it captures only the OnKeyUp calls that submissions send.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import com.solsatra.glf.GL2JNIActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Text entry: the engine opens the hidden field with sShowKeyboard, the player types and submits,
 * and the engine reads the text back.
 */
@RunWith(RobolectricTestRunner.class)
public class TextEntryTest {
	private GameRun run;
	private EngineLines lines;
	private FakeEditText field;

	@Before
	public void setUp() {
		run = GameRun.launch(true);
		field = run.activity.inputField;
		// The last text the engine was told about, kept across runs
		GameActivity.lastInputText = "";
		lines = new EngineLines();
	}

	@After
	public void tearDown() {
		lines.close();
		run.end();
	}

	private boolean keyboardShown() {
		InputMethodManager imm = (InputMethodManager) run.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		return shadowOf(imm).isSoftInputVisible();
	}

	@Test
	public void typedTextIsSubmittedWithDoneAndReadOnce() {
		// Type 1 opens the field with the initial text Thor; 16 is the length limit applied to the
		// text read back.
		GL2JNIActivity.sShowKeyboard(1, "Thor", 16);
		assertEquals("Thor", field.getText().toString());
		assertTrue(field.hasFocus());
		assertEquals(View.VISIBLE, field.getVisibility());
		assertTrue(keyboardShown());
		assertEquals(1, GL2JNIActivity.sIsKeyboardVisible());

		// The keyboard deletes "Thor", types, then presses Done
		InputConnection ime = field.onCreateInputConnection(new EditorInfo());
		// Deleting 4 characters before the cursor removes Thor, leaving only the committed text
		// with its surrounding spaces.
		ime.deleteSurroundingText(4, 0);
		ime.commitText("  Asgard warrior of thunder  ", 1);
		lines.clear();
		ime.performEditorAction(EditorInfo.IME_ACTION_DONE);
		GameRun.idle();

		// Trimmed and cut to 16 characters, once
		assertArrayEquals("_Asgard warrior o".getBytes(), GL2JNIActivity.sGetKeyboardText());
		assertNull(GL2JNIActivity.sGetKeyboardText());
		// Done sends exactly one OnKeyUp(178) to the engine. The field then loses focus, turns
		// invisible and closes the keyboard.
		assertEquals(Arrays.asList("OnKeyUp(178)"), lines.calls());
		assertFalse(field.hasFocus());
		assertEquals(View.INVISIBLE, field.getVisibility());
		assertFalse(keyboardShown());
		assertEquals(0, GL2JNIActivity.sIsKeyboardVisible());
	}

	@Test
	public void enterSubmitsPollingPassesChangesAndTypeZeroDoesNotOpen() {
		// Type 0 does not open a closed field
		GL2JNIActivity.sShowKeyboard(0, "Loki", 16);
		assertFalse(field.hasFocus());
		assertFalse(keyboardShown());
		assertEquals(0, GL2JNIActivity.sIsKeyboardVisible());

		// While the field is open, the engine's polling passes on each change
		GL2JNIActivity.sShowKeyboard(1, "", 16);
		assertEquals(1, GL2JNIActivity.sIsKeyboardVisible());
		field.setText(" Odin ");
		// Both polls still report the field as open, and afterwards the trimmed text is ready to
		// read as _Odin without any submit.
		assertEquals(1, GL2JNIActivity.sIsKeyboardVisible());
		assertEquals(1, GL2JNIActivity.sIsKeyboardVisible());
		assertArrayEquals("_Odin".getBytes(), GL2JNIActivity.sGetKeyboardText());

		// An empty field submitted with Enter reads back as "_"
		field.setText("   ");
		long now = SystemClock.uptimeMillis();
		// An ENTER key-up dispatched before the IME submits the field the same way Done does.
		run.activity.getWindow().getDecorView().dispatchKeyEventPreIme(
				new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0));
		GameRun.idle();
		// Three spaces trim to empty, which still reads back as the bare underscore.
		assertArrayEquals("_".getBytes(), GL2JNIActivity.sGetKeyboardText());
		assertNull(GL2JNIActivity.sGetKeyboardText());
		// This test never clears the list, so it holds every engine call made since setUp.
		assertEquals(Arrays.asList("OnKeyUp(178)", "OnKeyUp(178)"), lines.calls());
		assertEquals(0, GL2JNIActivity.sIsKeyboardVisible());
	}
}
