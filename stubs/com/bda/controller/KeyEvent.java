/** Stand-in for the PowerA controller SDK's key event: time, action (down or up) and key code. Not the real SDK. */
package com.bda.controller;

public class KeyEvent {

	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP = 1;

	private final long eventTime;
	private final int action;
	private final int keyCode;

	public KeyEvent(long eventTime, int action, int keyCode) {
		this.eventTime = eventTime;
		this.action = action;
		this.keyCode = keyCode;
	}

	public long getEventTime() {
		return eventTime;
	}

	public int getAction() {
		return action;
	}

	public int getKeyCode() {
		return keyCode;
	}
}
