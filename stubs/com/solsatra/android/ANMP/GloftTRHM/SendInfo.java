/** Stand-in for the game's device-info sender: keeps the context it is given and sends nothing. Not the real service. */
package com.solsatra.android.ANMP.GloftTRHM;

import android.content.Context;

public class SendInfo {

	static Context context;

	public static void setContext(Context context) {
		SendInfo.context = context;
	}
}
