/*
 * Shows the given message as a short toast at the bottom of the screen. It keeps the current toast
 * in MyVideoView's static toast field and uses MyVideoView.context, or GL2JNIActivity.instance
 * when that is null.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import android.view.Gravity;
import android.widget.Toast;

import com.solsatra.glf.GL2JNIActivity;

public final class ToastRunnable implements Runnable
{
    final String message;
    
    public ToastRunnable(String message)
    {
        this.message = message;
    }

    @Override
    public final void run()
    {
        // Cancelling the previous toast first keeps rapid messages from queueing one after
        // another.
        if (MyVideoView.toast != null) {
            MyVideoView.toast.cancel();
        }
    
        MyVideoView.toast = Toast.makeText(MyVideoView.context != null ? MyVideoView.context : GL2JNIActivity.instance, message, Toast.LENGTH_SHORT);
        MyVideoView.toast.setGravity(Gravity.BOTTOM, 0, 0);
        MyVideoView.toast.show();
    }
}
