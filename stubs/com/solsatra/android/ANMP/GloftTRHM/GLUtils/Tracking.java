/** Stand-in for the game's usage tracking: counts launches and keeps the last flag, sending nothing. Not the real tracking library. */
package com.solsatra.android.ANMP.GloftTRHM.GLUtils;

public class Tracking {

	static int launchCount = 0;
	static int lastLaunchType = 0;
	static int lastFlag = 0;

	public static void onLaunchGame(int type) {
		launchCount++;
		lastLaunchType = type;
	}

	public static void setFlag(int flag) {
		lastFlag = flag;
	}
}
