/*
 * Builds its layout in code: a full-screen VideoView, a subtitle line along the bottom and a
 * control button in the bottom-right corner, all stacked in one FrameLayout. onCreate sets the
 * path and loads cues into MovieView's shared static lists. onResume starts playback and posts
 * message 0 to MyVideoViewHandler after 100 ms. updateSubtitle reports whether cues remain, and
 * stopVideo is the single place that reports the end to the engine.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.solsatra.glf.GL2JNILib;

import java.util.Locale;

/**
 * Video player screen started by GL2JNIActivity.launchVideoPlayer: plays the "video_name" extra
 * with the cues of the "subtitle_name" extra, read with MovieView's SRT rules. Its end, an error
 * or its control button stops it and tells the engine.
 */
public class MyVideoView extends Activity {
	/** Set by launchVideoPlayer before the start request, cleared once the screen exists */
	public static boolean isStarting = false;
	/** The last toast of ToastRunnable */
	static Toast toast = null;
	/** Context ToastRunnable shows its toasts with */
	static Context context = null;

	/**
	 * True from onResume until onPause or stopVideo.
	 */
	boolean running = false;
	/**
	 * False when no subtitle file could be read or the file held no cues; updateSubtitle then
	 * returns 0 without touching the view.
	 */
	boolean subtitleLoaded = false;
	Handler handler;
	VideoView videoView;
	TextView subtitleView;
	ImageButton controlButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isStarting = false;
		// The application context outlives this screen, so toasts shown through it do not depend
		// on this activity.
		context = getApplicationContext();

		FrameLayout root = new FrameLayout(this);
		root.setBackgroundColor(Color.BLACK);
		videoView = new VideoView(this);
		root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
		subtitleView = new TextView(this);
		subtitleView.setTextColor(-2236963);
		subtitleView.setShadowLayer(4.0F, 1.5F, 1.5F, Color.BLACK);
		subtitleView.setGravity(Gravity.CENTER_HORIZONTAL);
		root.addView(subtitleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		controlButton = new ImageButton(this);
		controlButton.setImageResource(R.drawable.movie_button);
		controlButton.setBackgroundColor(Color.TRANSPARENT);
		controlButton.setOnClickListener(new MyVideoViewClickListener(this));
		root.addView(controlButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
		setContentView(root);

		videoView.setOnCompletionListener(new VideoCompletionListener(this));
		videoView.setOnErrorListener(new VideoErrorListener(this));
		videoView.setOnPreparedListener(new VideoPreparedListener(this));
		String video = getIntent().getStringExtra("video_name");
		// Without the extra no path is set and nothing plays; the control button can still end the
		// screen.
		if (video != null) {
			videoView.setVideoPath(video);
		}
		subtitleLoaded = loadSubtitles(getIntent().getStringExtra("subtitle_name"));
		handler = new MyVideoViewHandler(this);
	}

	/**
	 * A name ending in ".srt" is the asset itself; a base name gets the language's ISO3 code, then
	 * English when that file is missing. Each file read replaces the cues of earlier videos.
	 */
	private boolean loadSubtitles(String name) {
		if (name == null || name.isEmpty()) {
			return false;
		}
		// For example, base name "intro" under a French locale tries intro_fra.srt and then
		// intro_eng.srt, while "intro.srt" is opened as it is.
		String[] files = name.endsWith(".srt") ? new String[] { name }
				: new String[] { name + "_" + Locale.getDefault().getISO3Language() + ".srt", name + "_eng.srt" };
		for (String file : files) {
			try {
				// A missing asset throws, and the loop moves on to the next name. The first file
				// that opens decides the result: an empty one returns false without trying
				// English.
				MovieView.readSubtitles(getAssets().open(file));
				return !MovieView.subtitles.isEmpty();
			} catch (Exception e) {
			}
		}
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		running = true;
		// Starts playback, or continues it from the paused position when the screen comes back.
		videoView.start();
		// The first subtitle tick arrives 100 ms after each resume.
		handler.sendEmptyMessageDelayed(0, 100L);
	}

	@Override
	protected void onPause() {
		super.onPause();
		running = false;
		videoView.pause();
	}

	/**
	 * Shows the cue strictly inside whose times the position is, as MovieView does. Returns 1 while
	 * cues remain ahead, 0 once past the last one or without subtitles.
	 */
	int updateSubtitle() {
		if (!subtitleLoaded) {
			return 0;
		}
		int position = videoView.getCurrentPosition();
		String text = "";
		for (int i = 0; i < MovieView.subtitles.size(); i++) {
			// Both bounds are strict; for a cue from 1000 to 3000, position 1000 shows nothing and
			// 1500 shows the cue.
			if (position > MovieView.startTimes.get(i) && position < MovieView.endTimes.get(i)) {
				// When cues overlap, the earliest one in the list wins.
				text = MovieView.subtitles.get(i);
				break;
			}
		}
		subtitleView.setText(text);
		// Only the last cue's end is compared, so the lists are read as if in time order; with a
		// last end of 9000, position 9000 still returns 1 and 9001 returns 0.
		return position > MovieView.endTimes.get(MovieView.endTimes.size() - 1) ? 0 : 1;
	}

	/** Ends playback once, tells the engine and closes the screen */
	public final void stopVideo() {
		// A second call after finish() stops here, so the engine receives VideoFinished only once
		// for each screen.
		if (isFinishing()) {
			return;
		}
		running = false;
		videoView.stopPlayback();
		subtitleView.setText("");
		GL2JNILib.VideoFinished();
		finish();
	}
}
