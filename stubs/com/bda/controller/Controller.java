/** Stand-in for the PowerA controller SDK's controller service: keeps the listener and handler it is given; no device sends events by itself. Not the real SDK. */
package com.bda.controller;

import android.content.Context;
import android.os.Handler;

public class Controller {

	final Context context;
	ControllerListener listener;
	Handler handler;
	boolean initialized = false;
	boolean paused = false;

	private Controller(Context context) {
		this.context = context;
	}

	public static Controller getInstance(Context context) {
		return new Controller(context);
	}

	/** Always succeeds: there is no service to bind. */
	public boolean init() {
		initialized = true;
		return true;
	}

	public void setListener(ControllerListener listener, Handler handler) {
		this.listener = listener;
		this.handler = handler;
	}

	public void onPause() {
		paused = true;
	}

	public void onResume() {
		paused = false;
	}

	/** Drops the listener; events go nowhere afterwards. */
	public void exit() {
		listener = null;
		handler = null;
		initialized = false;
	}

	/** The listener events would be given to, so a stand-in device can drive it. */
	public ControllerListener getListener() {
		return listener;
	}
}
