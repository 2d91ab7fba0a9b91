/*
 * Sets both channel volumes of the MediaPlayer to zero as soon as it is prepared, so the video
 * plays silently from its first frame.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import android.media.MediaPlayer;

final class VideoPreparedListener implements MediaPlayer.OnPreparedListener
{
	final MyVideoView videoView;
	
	VideoPreparedListener(MyVideoView videoView)
	{
		this.videoView = videoView;
	}

	@Override
	public final void onPrepared(MediaPlayer mediaplayer)
	{
        // Mute the player
        mediaplayer.setVolume(0.0F, 0.0F);
	}
}
