/*
 * Stops the given MyVideoView through stopVideo when its MediaPlayer reports that playback reached
 * the end.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import android.media.MediaPlayer;

final class VideoCompletionListener implements MediaPlayer.OnCompletionListener
{
	final MyVideoView videoView;
	
	VideoCompletionListener(MyVideoView videoView)
	{
		this.videoView = videoView;
	}
	
	@Override
	public final void onCompletion(MediaPlayer mediaplayer)
	{
		videoView.stopVideo();
	}
}
