/*
 * Holds one activity and finishes it when run, so the exit can be posted to a handler or to
 * runOnUiThread.
 */
package com.solsatra.glf;

import android.app.Activity;

/**
 * Finishes the activity it was given; posted on the UI thread to exit the game.
 */
public final class ExitRunnable implements Runnable {
	final Activity activity;

	public ExitRunnable(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.finish();
	}
}
