/*
 * Decodes the raw resource named by SimplifiedAndroidUtils.imageResourceName into one static
 * bitmap that GetAsset hands out.
 */
package com.solsatra.android.ANMP.GloftTRHM.PushNotification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class RemoteImageManager {
	private static Bitmap image = null;

	public static Bitmap GetAsset() {
		return image;
	}

	public static boolean GetLocalAsset(Context context) {
		// Cleared first so that a failed load leaves GetAsset returning null.
		image = null;
		int resID = 0;
		try {
			resID = context.getResources().getIdentifier(SimplifiedAndroidUtils.imageResourceName, "raw", context.getPackageName());
			image = BitmapFactory.decodeResource(context.getResources(), resID);
		} catch (Exception exc) {
			image = null;
		}
		return (image != null && resID > 0);
	}
}
