/** Stand-in for the social library's game API (sign-in, achievements): keeps what it is given and signs nobody in. Not the real library. */
package com.solsatra.GLSocialLib.GameAPI;

import android.app.Activity;
import android.content.Intent;
import android.widget.RelativeLayout;

public class GameAPIAndroidGLSocialLib {

	final Activity activity;
	/** Null when built without a layout. */
	final RelativeLayout layout;

	/** Last result handed on by the activity. */
	int lastRequestCode;
	int lastResultCode;
	Intent lastData;
	int resumeCount = 0;

	public GameAPIAndroidGLSocialLib(Activity activity, RelativeLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	public GameAPIAndroidGLSocialLib(Activity activity) {
		this(activity, null);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		lastRequestCode = requestCode;
		lastResultCode = resultCode;
		lastData = data;
	}

	public void onResume() {
		resumeCount++;
	}

	/** The engine would hook the game API here; there is none. */
	public static void nativeInit() {
	}
}
