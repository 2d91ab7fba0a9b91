/** Stand-in for the Google Analytics tracker: keeps the started activity and the context, sends nothing. Not the real SDK. */
package com.solsatra.android.ANMP.GloftTRHM.utils;

import android.app.Activity;
import android.content.Context;

public class GoogleAnalyticsTracker {

	/** The activity between activityStart and activityStop, else null. */
	static Activity startedActivity;
	static Context context;

	public static void activityStart(Activity activity) {
		startedActivity = activity;
	}

	public static void activityStop(Activity activity) {
		if (startedActivity == activity) {
			startedActivity = null;
		}
	}

	public static void Init(Context context) {
		GoogleAnalyticsTracker.context = context;
	}
}
