/** Stand-in for the in-game promotion (IGP) screen: a plain screen naming the promotion, with a Close button. Not the real promotion SDK. */
package com.solsatra.android.ANMP.GloftTRHM;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IGPFreemiumActivity extends Activity {

	/** True while the screen is open; GL2JNIActivity.onResume launches it again while set. */
	public static boolean isActive = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive = true;

		String gameCode = getIntent().getStringExtra("gamecode");
		int language = getIntent().getIntExtra("language", 0);

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setGravity(Gravity.CENTER);

		TextView title = new TextView(this);
		title.setText("Promotion for " + gameCode + " (language " + language + ")");
		title.setGravity(Gravity.CENTER);
		root.addView(title);

		Button close = new Button(this);
		close.setText("Close");
		close.setOnClickListener(v -> close());
		root.addView(close);

		setContentView(root);
	}

	@Override
	public void onBackPressed() {
		close();
	}

	/** Clears isActive first, so the game does not open the screen again. */
	private void close() {
		isActive = false;
		finish();
	}
}
