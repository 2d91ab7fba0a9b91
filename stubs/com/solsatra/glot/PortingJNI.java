/** Stand-in for the porting layer's Java side: keeps the activity it is set up with; there is no engine to hook. Not the real library. */
package com.solsatra.glot;

import android.app.Activity;

public class PortingJNI {

	static Activity activity;

	public static void Init(Activity activity) {
		PortingJNI.activity = activity;
	}
}
