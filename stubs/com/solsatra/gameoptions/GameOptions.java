/** Stand-in for the game-options library: records the activity, pause state and exit request, and does nothing else. Not the real library. */
package com.solsatra.gameoptions;

import android.app.Activity;

public class GameOptions {

	static Activity activity;
	static boolean paused = false;
	static boolean exitRequested = false;

	public static void onCreate(Activity activity) {
		GameOptions.activity = activity;
	}

	public static void ExitGame() {
		exitRequested = true;
	}

	public static void onPause() {
		paused = true;
	}

	public static void onResume() {
		paused = false;
	}
}
