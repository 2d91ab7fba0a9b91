/*
 * Reads the "enabled" flag from the PushNotification preferences file, the same file in which
 * isTypeBlock looks up the per-type block flags.
 */
package com.solsatra.android.ANMP.GloftTRHM.PushNotification;

import android.content.Context;

/**
 * The player's push notification settings.
 */
public class Prefs {
	/** The SharedPreferences file for all push settings. */
	static final String PREFS_NAME = "PushNotification";

	/** Push notifications are on unless the player turned them off. */
	public static boolean isEnabled(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean("enabled", true);
	}
}
