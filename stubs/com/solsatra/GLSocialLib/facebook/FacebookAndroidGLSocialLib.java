/** Stand-in for the social library's Facebook sign-in: keeps what it is given and signs nobody in. Not the real SDK. */
package com.solsatra.GLSocialLib.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class FacebookAndroidGLSocialLib {

	final Activity activity;
	final Context context;

	/** Last result handed on by the activity. */
	int lastRequestCode;
	int lastResultCode;
	Intent lastData;

	public FacebookAndroidGLSocialLib(Activity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		lastRequestCode = requestCode;
		lastResultCode = resultCode;
		lastData = data;
	}

	/** The engine would hook Facebook here; there is none. */
	public static void nativeInit() {
	}
}
