/*
 * Forwards events from a com.bda.controller gamepad to native code. Key events become
 * GamepadKeyEvent calls with a pressed flag. Stick motion becomes AnalogicStickEvent calls for
 * stick 0 (left) or stick 1 (right). State events are read but produce no call, and the activity
 * passed to setActivity is only stored.
 */
package com.solsatra.glf;

import android.app.Activity;

import com.bda.controller.ControllerListener;
import com.bda.controller.KeyEvent;
import com.bda.controller.MotionEvent;
import com.bda.controller.StateEvent;

final class PowerAControllerListener implements ControllerListener {
    Activity activity;

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyEvent(KeyEvent event) {
        boolean pressed;
        // Only ACTION_DOWN counts as pressed; every other action is reported as a release.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            pressed = true;
        } else {
            pressed = false;
        }
        GL2JNILib.GamepadKeyEvent("POWERA", "POWERA INPUT", event.getKeyCode(), pressed);
    }

    @Override
    public final void onMotionEvent(MotionEvent event) {
        // The left stick is read from AXIS_X and AXIS_Y, and the right stick from AXIS_Z and
        // AXIS_RZ.
        float leftX = event.getAxisValue(android.view.MotionEvent.AXIS_X);
        float leftY = event.getAxisValue(android.view.MotionEvent.AXIS_Y);
        float rightX = event.getAxisValue(android.view.MotionEvent.AXIS_Z);
        float rightY = event.getAxisValue(android.view.MotionEvent.AXIS_RZ);
        // a stick is only reported while the other one rests at the center
        if ((rightX == 0.0F) && (rightY == 0.0F)) {
            GL2JNILib.AnalogicStickEvent("POWERA", "POWERA", 0, leftX, leftY);
        }
        // When both sticks rest at zero, both branches run, so each stick gets a centred report.
        if ((leftX == 0.0F) && (leftY == 0.0F)) {
            GL2JNILib.AnalogicStickEvent("POWERA", "POWERA", 1, rightX, rightY);
        }
    }

    @Override
    public final void onStateEvent(StateEvent event) {
        switch (event.getState()) {
            case 1:
                event.getAction();
        }
    }
}
