/** Stand-in for the in-app billing service: keeps the activity and never makes a purchase, so every item stays unpaid. Not the real billing library. */
package com.solsatra.android.ANMP.GloftTRHM.iab;

import android.app.Activity;

public class InAppBilling {

	/** The activity billing was set up with. */
	static Activity activity;

	public static void init(Activity activity) {
		InAppBilling.activity = activity;
	}
}
