/** Stand-in for the social library's Sina Weibo sign-in: keeps what it is given and signs nobody in. Not the real SDK. */
package com.solsatra.GLSocialLib.weibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class SinaWeiboAndroidGLSocialLib {

	final Activity activity;
	final Context context;

	/** Last result handed on by the activity. */
	int lastRequestCode;
	int lastResultCode;
	Intent lastData;

	public SinaWeiboAndroidGLSocialLib(Activity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		lastRequestCode = requestCode;
		lastResultCode = resultCode;
		lastData = data;
	}

	/** The engine would hook Weibo here; there is none. */
	public static void nativeInit() {
	}
}
