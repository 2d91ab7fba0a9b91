/** Stand-in for Google+ sharing: reads the deep link id from an intent. Not the real SDK. */
package com.google.android.gms.plus;

import android.content.Intent;
import android.net.Uri;

public class PlusShare {

	/** The path of the intent's data URI, e.g. "/pages/create"; null without an intent or data. */
	public static String getDeepLinkId(Intent intent) {
		if (intent == null) {
			return null;
		}
		Uri data = intent.getData();
		if (data == null) {
			return null;
		}
		// Unlike Google+, this gives the path, not deep_link_id.
		return data.getPath();
	}
}
