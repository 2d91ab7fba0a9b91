/*
 * Wraps the controller library's lifecycle in static calls. onCreate gets the instance and, when
 * init succeeds, attaches a listener on a Handler of the calling thread. onPause and onResume pass
 * through, and onDestroy exits and forgets the controller, after which every call does nothing.
 */
package com.solsatra.glf;

import android.app.Activity;
import android.os.Handler;

import com.bda.controller.Controller;

/**
 * Owns the PowerA controller for the activity's lifetime. Its events go to the engine through
 * PowerAControllerListener.
 */
public final class POWERA {
	static Controller controller = null;
	static PowerAControllerListener listener = null;

	public static void onCreate(Activity activity) {
		controller = Controller.getInstance(activity);
		if (controller.init()) {
			listener = new PowerAControllerListener();
			listener.setActivity(activity);
			controller.setListener(listener, new Handler());
		}
	}

	public static void onDestroy() {
		if (controller != null) {
			controller.exit();
			controller = null;
		}
	}

	public static void onPause() {
		if (controller != null) {
			controller.onPause();
		}
	}

	public static void onResume() {
		if (controller != null) {
			controller.onResume();
		}
	}
}
