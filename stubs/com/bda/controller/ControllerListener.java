/** Stand-in for the PowerA controller SDK's listener: receives key, motion and state events from a controller. Not the real SDK. */
package com.bda.controller;

public interface ControllerListener {

	void onKeyEvent(KeyEvent event);

	void onMotionEvent(MotionEvent event);

	void onStateEvent(StateEvent event);
}
