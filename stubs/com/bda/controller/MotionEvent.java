/** Stand-in for the PowerA controller SDK's motion event: stick axis values indexed by axis (0 X, 1 Y, 11 Z, 14 RZ). Not the real SDK. */
package com.bda.controller;

public class MotionEvent {

	private final long eventTime;
	private final float[] axisValues;

	public MotionEvent(long eventTime, float[] axisValues) {
		this.eventTime = eventTime;
		this.axisValues = axisValues == null ? new float[0] : axisValues.clone();
	}

	/** 0 for an axis the event has no value for. */
	public float getAxisValue(int axis) {
		if (axis < 0 || axis >= axisValues.length) {
			return 0.0f;
		}
		return axisValues[axis];
	}
}
