/*
 * Stops the given MyVideoView through stopVideo when its MediaPlayer reports an error, for any
 * what and extra codes.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import android.media.MediaPlayer;

final class VideoErrorListener implements MediaPlayer.OnErrorListener
{
	final MyVideoView videoView;
	
	VideoErrorListener(MyVideoView videoView)
	{
		this.videoView = videoView;
	}

	@Override
	public final boolean onError(MediaPlayer mediaplayer, int what, int extra)
	{
		videoView.stopVideo();
		// Returning true tells MediaPlayer the error was handled, so it does not go on to call the
		// completion listener.
		return true;
	}
}
