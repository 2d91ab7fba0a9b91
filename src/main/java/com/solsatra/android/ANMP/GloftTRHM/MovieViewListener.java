/*
 * Works on the shared static GameActivity.movieView. After detaching that view, it moves
 * GameActivity.initStage to 2, reports the end to the engine and gives focus back to the GL view
 * so keys reach the game.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import android.media.MediaPlayer;
import android.view.ViewGroup;

import com.solsatra.glf.GL2JNIActivity;
import com.solsatra.glf.GL2JNILib;

/**
 * Ends the intro movie: takes it off the layout, tells the engine and lets the game take keys.
 */
final class MovieViewListener implements MediaPlayer.OnCompletionListener {
	final GameActivity activity;

	MovieViewListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCompletion(MediaPlayer mediaPlayer) {
		MovieView movie = GameActivity.movieView;
		// Completion, an error and the control button can each end it; only the first counts.
		if (movie == null) {
			return;
		}
		GameActivity.movieView = null;
		// The view may already be off the layout; only a parent it still has is asked to remove
		// it.
		if (movie.getParent() != null) {
			((ViewGroup) movie.getParent()).removeView(movie);
		}
		GameActivity.initStage = 2;
		GL2JNILib.VideoFinished();
		if (GL2JNIActivity.view != null) {
			GL2JNIActivity.view.requestFocus();
		}
	}
}
