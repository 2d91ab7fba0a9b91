/** Stand-in for the GCM client library's registrar: reads whether the app's server knows this device from the app's preferences. Not the real library. */
package com.google.android.gcm;

import android.content.Context;

public final class GCMRegistrar {

	private GCMRegistrar() {
	}

	public static boolean isRegisteredOnServer(Context context) {
		// Unlike GCM, this ignores the stored expiry time.
		return context.getSharedPreferences("com.google.android.gcm", Context.MODE_PRIVATE)
				.getBoolean("onServer", false);
	}
}
