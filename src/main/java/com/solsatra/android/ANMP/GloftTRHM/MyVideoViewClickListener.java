/*
 * Stops the given MyVideoView's playback on any click and ignores which view was clicked, so one
 * listener can serve several views.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import android.view.View;

final class MyVideoViewClickListener implements android.view.View.OnClickListener
{
	final MyVideoView videoView;
	
	MyVideoViewClickListener(MyVideoView videoView)
	{
		this.videoView = videoView;
	}

	@Override
	public final void onClick(View v)
	{
		videoView.stopVideo();
	}
}
