/*
 * Turns the Done or Go action from the soft keyboard into a submit of the wrapped FakeEditText.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Submits the hidden text field when the keyboard's Done or Go action is pressed.
 */
final class EditorActionHandler implements TextView.OnEditorActionListener {
	final FakeEditText editText;

	EditorActionHandler(FakeEditText editText) {
		this.editText = editText;
	}

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
			editText.submit();
			return true;
		}
		// Returning false lets the TextView handle every other action in its default way.
		return false;
	}
}
