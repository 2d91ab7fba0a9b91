package com.solsatra.android.ANMP.GloftTRHM;

import android.os.Handler;
import android.os.Message;

/**
 * Runs a 100 ms polling loop for a MyVideoView while it is running.
 */
final class MyVideoViewHandler extends Handler {
	final MyVideoView videoView;
	
	MyVideoViewHandler(MyVideoView videoView)
	{
		this.videoView = videoView;
	}
	
    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
   
        // Repeats only while running is true and updateSubtitle returns exactly 1. Any other value
        // ends the loop until a new message arrives.
        if (videoView.running && videoView.updateSubtitle() == 1)
            videoView.handler.sendEmptyMessageDelayed(0, 100L);
    }
}
