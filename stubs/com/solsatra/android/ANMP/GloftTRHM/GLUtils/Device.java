/** Stand-in for the tracking library's device helper: only notes that it was set up. Not the real library. */
package com.solsatra.android.ANMP.GloftTRHM.GLUtils;

public class Device {

	static boolean initialized = false;

	public static void init() {
		initialized = true;
	}
}
