/*
 * Listens to device orientation updates and enables itself on construction. Every update stores
 * the raw angle on the activity. When a view exists and the angle is known, the angle goes to
 * native code. A change in display rotation first moves all touch slots off screen and then
 * reports the new rotation.
 */
package com.solsatra.glf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;
import android.view.WindowManager;

final class ScreenOrientationListener extends OrientationEventListener {
    final GL2JNIActivity activity;
    private int lastRotation;

    ScreenOrientationListener(GL2JNIActivity activity, Context context) {
        super(context);
        // -1 is never a display rotation value, so the first known update always counts as a
        // change.
        this.lastRotation = -1;
        this.activity = activity;
        super.enable();
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // The angle is stored even when it is ORIENTATION_UNKNOWN (-1), which the check below
        // filters out.
        GL2JNIActivity.instance.rotation = orientation;
        // For example, in landscape a reading of 300 is sent as (300 + 90) % 360 = 30.
        if ((GL2JNIActivity.view != null) && (orientation >= 0)) {
            // landscape requests are reported with a 90 degree offset
            GL2JNILib.orientationChanged(this.activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    ? (orientation + 90) % 360 : orientation);
            int rotation = ((WindowManager) this.activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            if (rotation != this.lastRotation) {
                // move every pointer slot off screen before the rotation is applied
                int index = 0;
                while (index < 10) {
                    GL2JNILib.touchEvent(0, -100, -100, index);
                    index++;
                }
                this.lastRotation = rotation;
                GL2JNILib.rotationChanged(rotation);
            }
        }
    }
}
