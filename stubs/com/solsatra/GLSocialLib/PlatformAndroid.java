/** Stand-in for the social library's platform helper: keeps the activity; nativeInit has no engine to hook. Not the real library. */
package com.solsatra.GLSocialLib;

import android.app.Activity;

public class PlatformAndroid {

	final Activity activity;

	public PlatformAndroid(Activity activity) {
		this.activity = activity;
	}

	/** The engine would hook the platform here; there is none. */
	public static void nativeInit() {
	}
}
