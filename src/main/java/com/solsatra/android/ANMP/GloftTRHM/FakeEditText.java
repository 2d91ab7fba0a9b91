/*
 * An EditText kept invisible (and zero-sized on most devices) that captures soft-keyboard text for
 * the native game and forwards it through GL2JNILib. A show method stores the Handler and View,
 * then on the UI thread copies buffer or composingText into the field, makes it visible, focuses
 * it and forces the keyboard open. A released Enter key calls submit, which trims the text, caps
 * it at 16 characters into buffer, sets textCaptured, clears focus, sends key code 178 to native
 * code and hides the keyboard through the Handler. buffer holds the result, and handler must be
 * set before submit or postUpdate runs.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solsatra.glf.GL2JNIActivity;
import com.solsatra.glf.GL2JNILib;

public class FakeEditText extends EditText implements OnFocusChangeListener {

	/**
	 * Text handed back to the game; setBufferText, submit and commitText replace it rather than
	 * edit it. It stays null until one of them runs, and showInput reads it without a null check.
	 */
	public StringBuffer buffer = null;
	View view = null;
	/**
	 * Set by the show methods; postUpdate posts to it without a null check, so submit before any
	 * show call throws.
	 */
	Handler handler = null;
	Context context = null;
	boolean focused = false;
	/**
	 * Set true by submit and commitText and never cleared in this class.
	 */
	boolean textCaptured = false;
	/**
	 * Built by showInputWithText from the field's current text plus the given text.
	 */
	String composingText = null;
	/**
	 * Decided once in the constructor from the manufacturer string; it switches sizing, line mode,
	 * gravity, IME action and the delayed keyboard opening.
	 */
	boolean amazonDevice = false;
	/**
	 * Filled only on the amazonDevice path of the constructor.
	 */
	int displayWidth;
	int displayHeight;

	@Override
	public boolean dispatchKeyEventPreIme(KeyEvent event) {
		GL2JNIActivity.ActivityImmersive();
		if (event.getAction() == KeyEvent.ACTION_UP) {
			if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
				if (handler != null) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
							mgr.hideSoftInputFromWindow(getWindowToken(), 0);
						}
					});
				}
			} else if (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
				submit();
			}
		}
		return super.dispatchKeyEventPreIme(event);
	}

	public FakeEditText(Context context) {
		super(context);
		amazonDevice = Build.MANUFACTURER.toLowerCase().equals("amazon");

		if (!amazonDevice) {
			setWidth(0);
			setHeight(0);
			setMaxHeight(0);
			setMaxWidth(0);

			String deviceName = GL2JNILib.GetDeviceName();

			deviceName = deviceName.toLowerCase();

			// For the two matched device names the view is as wide as the screen, 1.5 times as
			// tall and shifted up by half the screen height; a 1280x800 screen gives 1280x1200
			// with a top margin of -400.
			if (deviceName.contains("htc flyer p512")
					|| deviceName.contains("htc_flyer_p512_na")) {

				// The context must be a GameActivity here and on the other branch, or the cast
				// throws ClassCastException.
				GameActivity gameActivity = ((GameActivity) context);
				int screenWidth = (gameActivity.getWindowManager().getDefaultDisplay()).getWidth();
				int screenHeight = (gameActivity.getWindowManager().getDefaultDisplay()).getHeight();
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.width = screenWidth;
				layoutParams.height = (screenHeight * 3) / 2;
				layoutParams.leftMargin = 0;
				layoutParams.topMargin = 0 - (screenHeight / 2);
				setLayoutParams(layoutParams);
			}
			else
			{
				setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			}
		}
		else
		{
			GameActivity gameActivity = ((GameActivity) context);
			displayWidth = (gameActivity.getWindowManager().getDefaultDisplay()).getWidth();
			displayHeight = (gameActivity.getWindowManager().getDefaultDisplay()).getHeight();

			//Fill the whole display
			setWidth(displayWidth);
			setHeight(displayHeight);
		}

		setEllipsize(TextUtils.TruncateAt.END);
		if (!amazonDevice) {
			setSingleLine();
			setInputType(InputType.TYPE_CLASS_TEXT);
		}

		if (amazonDevice) {
			setGravity(Gravity.TOP | Gravity.LEFT);
		}

		// Starts hidden; onFocusChange and the show methods make it visible.
		setVisibility(View.INVISIBLE);
		setEnabled(true);
		setFocusable(true);
		setFocusableInTouchMode(true);
		this.context = context;

		if (amazonDevice) {
			setImeOptions(EditorInfo.IME_ACTION_GO);
		} else {
			setImeOptions(EditorInfo.IME_ACTION_DONE);
		}

		setOnEditorActionListener(new EditorActionHandler(this));
		// Focus changes drive visibility and the focused flag through onFocusChange.
		setOnFocusChangeListener(this);
	}

	/**
	 * The two private constructors skip all of the setup done by the public one.
	 */
	private FakeEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private FakeEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		return super.onCreateInputConnection(outAttrs);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Blocks the thread delivering the focus change for 100 ms before mirroring focus into
		// visibility and the focused flag; an interrupt only cuts the wait short.
		try {
			Thread.sleep(100);
		} catch (Exception e) {
		}

		if (hasFocus) {
			setVisibility(View.VISIBLE);
			focused = true;
		} else {
			setVisibility(View.INVISIBLE);
			focused = false;
		}
	}

	/**
	 * Replaces buffer with initialText first, so the UI-thread runnable shows exactly that text
	 * with the cursor at its end. On amazonDevice a background thread waits 200 ms and then posts
	 * the keyboard request to p_handler; otherwise the keyboard is forced open at once.
	 */
	public final void showInputPrefilled(final FakeEditText p_etext,
			final Handler p_handler, final View p_view, String initialText) {
		p_etext.setBufferText(initialText);
		p_etext.view = p_view;
		p_etext.handler = p_handler;
		p_etext.focused = true;

		GameActivity activity = (GameActivity) p_etext.context;

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				p_etext.setText(p_etext.buffer.toString());

				p_etext.setVisibility(View.VISIBLE);
				p_etext.requestFocus();
				p_etext.requestFocusFromTouch();
				p_etext.setSelection(p_etext.buffer.length());

				if (amazonDevice) {
					final InputMethodManager mgr = (InputMethodManager) p_etext.context.getSystemService(Context.INPUT_METHOD_SERVICE);

					final Thread waiting = new Thread() {
						@Override
						public void run() {
							try {
								sleep(200);
								Runnable sendMessages = new Runnable() {
									@Override
									public void run() {
										mgr.showSoftInput(p_etext, InputMethodManager.SHOW_FORCED);
									}
								};
								p_handler.post(sendMessages);
							} catch (InterruptedException e) {
								Log.d("Wait", "InterruptedException");
							} catch (Exception e) {
								Log.d("Wait", "EXCEPTION");
							}
						}
					};
					waiting.start();
				} else {
					final InputMethodManager mgr = (InputMethodManager) p_etext.context
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					mgr.showSoftInput(p_etext, InputMethodManager.SHOW_FORCED);
				}
			}
		});
	}

	/**
	 * Same steps as showInputPrefilled, but it keeps the existing buffer, and on amazonDevice it
	 * restarts input on p_view before the delayed keyboard request.
	 */
	private void showInput(final FakeEditText p_etext, final Handler p_handler,final View p_view) {
		p_etext.view = p_view;
		p_etext.handler = p_handler;
		p_etext.focused = true;
		GameActivity activity = (GameActivity) p_etext.context;

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				p_etext.setText(p_etext.buffer.toString());

				p_etext.setVisibility(View.VISIBLE);
				p_etext.requestFocus();
				p_etext.requestFocusFromTouch();
				p_etext.setSelection(p_etext.buffer.length());

				if (amazonDevice) {
					final InputMethodManager mgr = (InputMethodManager) p_etext.context.getSystemService(Context.INPUT_METHOD_SERVICE);
					mgr.restartInput(p_view);

					final Thread waiting = new Thread() {
						@Override
						public void run() {
							try {
								sleep(200);

								Runnable sendMessages = new Runnable() {
									@Override
									public void run() {
										mgr.showSoftInput(p_etext,InputMethodManager.SHOW_FORCED);
									}
								};

								p_handler.post(sendMessages);
							} catch (InterruptedException e) {
								Log.d("Wait","InterruptedException");
							} catch (Exception e) {
								Log.d("Wait", "EXCEPTION");
							}
						}
					};
					waiting.start();
				} else {
					final InputMethodManager mgr = (InputMethodManager) p_etext.context.getSystemService(Context.INPUT_METHOD_SERVICE);
					mgr.showSoftInput(p_etext, InputMethodManager.SHOW_FORCED);
				}
			}
		});
	}

	/**
	 * Appends initialText to the text the field already shows, not to buffer, and displays the
	 * result. Example: a field showing "ab" with initialText "c" shows "abc" with the cursor after
	 * c.
	 */
	private void showInputWithText(final FakeEditText p_etext,
			final Handler p_handler,final View p_view,String initialText) {
		p_etext.view = p_view;
		p_etext.handler = p_handler;
		p_etext.focused = true;

		p_etext.composingText = p_etext.getText().toString().concat(initialText);

		GameActivity activity = (GameActivity) p_etext.context;

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				p_etext.setText(p_etext.composingText);
				p_etext.setVisibility(View.VISIBLE);
				p_etext.requestFocus();
				p_etext.requestFocusFromTouch();
				p_etext.setSelection(p_etext.composingText.length());

				if (amazonDevice) {
					final InputMethodManager mgr = (InputMethodManager) p_etext.context.getSystemService(Context.INPUT_METHOD_SERVICE);
					mgr.restartInput(p_view);

					final Thread waiting = new Thread() {
						@Override
						public void run() {
							try {
								sleep(200);

								Runnable sendMessages = new Runnable() {
									@Override
									public void run() {
										mgr.showSoftInput(p_etext,InputMethodManager.SHOW_FORCED);
									}
								};

								p_handler.post(sendMessages);
							} catch (InterruptedException e) {
								Log.d("Wait", "InterruptedException");
							} catch (Exception e) {
								Log.d("Wait", "EXCEPTION");
							}
						}
					};
					waiting.start();
				} else {
					final InputMethodManager mgr = (InputMethodManager) p_etext.context.getSystemService(Context.INPUT_METHOD_SERVICE);
					mgr.showSoftInput(p_etext, InputMethodManager.SHOW_FORCED);
				}
			}
		});
	}

	/**
	 * Removes count characters from the end of buffer and sends key code 54 to native code once
	 * per character; it does nothing when buffer is null or empty. Example: "hello" with count 2
	 * becomes "hel" and sends two events.
	 */
	private void deleteChars(int count) {
		if (buffer != null) {
			int len = buffer.length();
			if (len > 0) {

				buffer.delete(len - count, len);

				for (int i = 0; i < count; i++) {
					GL2JNILib.OnKeyUp(54);
				}
			}
		}
	}

	/**
	 * Appends text to buffer and sends each character to native code as its own key code; when
	 * buffer is null the text is dropped and nothing is sent.
	 */
	private void appendChars(CharSequence text) {
		if (buffer != null) {
			buffer.append(text);

			int len = text.length();
			for (int i = 0; i < len; i++) {
				GL2JNILib.OnKeyUp(text.charAt(i));
			}
		}
	}

	private int focusedAsInt() {
		return focused ? 1 : 0;
	}
	
	/**
	 * Starts a fresh buffer; per StringBuffer.append, a null text becomes the four characters
	 * "null".
	 */
	public final void setBufferText(String text) {
		buffer = new StringBuffer();
		buffer.append(text);
	}
	
	/**
	 * Posts the keyboard hide to handler, which only a show method sets.
	 */
	public final void postUpdate() {
		handler.post(new Runnable() {	
			@Override
			public void run() {
				InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				mgr.hideSoftInputFromWindow(getWindowToken(), 0);
			}
		});
	}

	final void submit() {
		GL2JNIActivity.ActivityImmersive();
		String newText = getText().toString().trim();

		buffer = new StringBuffer(newText);
		textCaptured = true;
		// Longer input keeps its first 16 characters; for example, a 20-character entry loses its
		// last 4.
		if (newText.length() > 16) {
			newText = newText.substring(0, 16);
			buffer = new StringBuffer(newText);
			textCaptured = true;
		}
		// Losing focus runs onFocusChange, which hides the field.
		clearFocus();
		GL2JNILib.OnKeyUp(178);
		postUpdate();
	}

	/**
	 * Captures text the same way as submit but leaves focus and the keyboard as they are, so
	 * typing can go on.
	 */
	public final void commitText() {
		String newText = getText().toString().trim();

		buffer = new StringBuffer(newText);
		textCaptured = true;
		if (newText.length() > 16) {
			newText = newText.substring(0, 16);
			buffer = new StringBuffer(newText);
			textCaptured = true;
		}
		GL2JNILib.OnKeyUp(178);
	}
}
