/*
 * Callbacks a plugin receives: a start with the game activity and its layout, a chance to claim
 * activity results, then the resume, pause, stop and destroy steps.
 */
package com.solsatra.android.ANMP.GloftTRHM.PackageUtils.plugins;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

/**
 * A plugin that follows the game activity's life cycle.
 */
public interface PluginEventReceiver {

	/** Called once the game activity has its layout. */
	void onPluginStart(Activity mainActivity, ViewGroup relativeLayout);

	/** True when the plugin handled the result, so no other handler sees it. */
	boolean handleActivityResult(int requestCode, int resultCode, Intent data);

	void onResume();

	void onPause();

	void onStop();

	void onDestroy();
}
