/*
 * Keeps the activity full screen with one set of system UI flags. makeActivityImmersive applies
 * them, registerListener applies them again whenever the status bar comes back, and onKeyDown
 * applies them after a volume key. The listener that registerListener installs holds the activity
 * it was given, and unRegisterListener removes it.
 */
package com.solsatra.android.ANMP.GloftTRHM.GLUtils;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

/**
 * Keeps the game full screen: hides the status and navigation bars, and hides them again whenever
 * the system shows them (a swipe, a volume key).
 */
public final class LowProfileListener {
	/**
	 * LAYOUT_STABLE and the LAYOUT_HIDE flags lay the content out as if the bars were hidden, so
	 * the content does not shift when a bar briefly shows.
	 */
	static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
			| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
			| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
			| View.SYSTEM_UI_FLAG_FULLSCREEN
			| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

	public static void makeActivityImmersive(Activity activity) {
		if (activity != null) {
			activity.getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
		}
	}

	public static void registerListener(final Activity activity) {
		activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
			@Override
			public void onSystemUiVisibilityChange(int visibility) {
				// Reacts only when the fullscreen flag is cleared; once the flags are applied
				// again, that flag is set and the next callback does nothing.
				if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
					makeActivityImmersive(activity);
				}
			}
		});
	}

	public static void unRegisterListener(Activity activity) {
		activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(null);
	}

	/** Volume keys bring the bars back on some devices */
	public static void onKeyDown(Activity activity, int keyCode) {
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			makeActivityImmersive(activity);
		}
	}
}
