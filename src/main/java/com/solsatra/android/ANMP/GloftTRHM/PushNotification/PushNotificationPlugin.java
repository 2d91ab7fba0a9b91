/*
 * A plugin hook whose only work is passing the main activity to SimplifiedAndroidUtils.Init at
 * plugin start. The layout argument and every other lifecycle event are ignored.
 */
package com.solsatra.android.ANMP.GloftTRHM.PushNotification;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

public class PushNotificationPlugin implements
		com.solsatra.android.ANMP.GloftTRHM.PackageUtils.plugins.PluginEventReceiver {

	@Override
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// This never claims a request code.
		return false;
	}

	@Override
	public void onPause() {

	}

	@Override
	public void onPluginStart(Activity mainActivity, ViewGroup relativeLayout) {
		SimplifiedAndroidUtils.Init(mainActivity);
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onDestroy() {
	}

}
