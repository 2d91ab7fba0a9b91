/*
 * Handles a playback error by running a new MovieViewListener's completion, and returns true so
 * the MediaPlayer does not also call its completion listener.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import android.media.MediaPlayer;

/**
 * A movie that cannot play ends the same way as one that completed.
 */
final class MovieViewCallback implements MediaPlayer.OnErrorListener {
	final GameActivity activity;

	MovieViewCallback(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
		new MovieViewListener(activity).onCompletion(mediaPlayer);
		return true;
	}
}
