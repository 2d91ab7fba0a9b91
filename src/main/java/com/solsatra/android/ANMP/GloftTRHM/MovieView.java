/*
 * Plays a video in a frame layout that stacks a full-size VideoView, a bottom-right image button
 * and a bottom subtitle TextView, and shows SRT subtitles read from the app's assets. Callers set
 * the listeners and call setVideo before startVideo. startVideo starts playback, loads the
 * subtitle file for the default locale with an English fallback, and posts message 0 to the
 * handler after 100 ms; resumeVideo posts it again. updateSubtitle picks the cue whose time window
 * holds the current position, using static cue lists that every instance shares. Touches toggle
 * the button while controls are enabled, and pausing keeps the furthest position reached so that a
 * resume can seek back to it.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;

public class MovieView extends FrameLayout {

	/**
	 * The cue lists are static, so all instances share them. Index i of each list describes the
	 * same cue, and each subtitle file read replaces them.
	 */
	static ArrayList<Integer> endTimes;

	/**
	 * Cue start times in milliseconds from the start of the video. A cue is shown only while the
	 * position is strictly between its start and its end.
	 */
	static ArrayList<Integer> startTimes;
	/**
	 * Cue text with a newline after each line, or an empty string for a block that had no text
	 * lines.
	 */
	static ArrayList<String> subtitles;
	Handler handler;
	ImageButton controlButton;
	/**
	 * Null until setOnCompletionListener is called. stopVideo calls it.
	 */
	private MediaPlayer.OnCompletionListener completionListener;
	private boolean controlsEnabled;
	/**
	 * onTouchEvent sets this false when it shows the button and true when it hides it, so true
	 * means the button is hidden.
	 */
	boolean controlsVisible;
	/**
	 * The controlsVisible value the subtitle padding was last set for. It lets updateSubtitle
	 * change the padding only when that value changes.
	 */
	boolean paddingApplied;
	/**
	 * Playback position in milliseconds. Zero makes resumeVideo call VideoView.resume instead of
	 * seeking.
	 */
	private int resumePosition;
	/**
	 * Asset file name prefix for the subtitle files. An empty value skips loading, and the lists
	 * keep their earlier cues.
	 */
	private String subtitleBaseName;
	boolean subtitleLoaded;
	TextView subtitleView;
	VideoView videoView;

	static {
		startTimes = new ArrayList<>();
		endTimes = new ArrayList<>();
		subtitles = new ArrayList<>();
	}

	public MovieView(Context context) {
		super(context);
		this.controlButton = null;
		this.videoView = null;
		this.resumePosition = 0;
		this.controlsEnabled = true;
		this.controlsVisible = true;
		// Both flags start true, so updateSubtitle leaves the padding alone until the first touch
		// changes controlsVisible.
		this.subtitleLoaded = true;
		this.paddingApplied = true;
		this.subtitleBaseName = "";

		videoView = new VideoView(context);
		videoView.setZOrderMediaOverlay(true);
		FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		videoParams.gravity = Gravity.CENTER;
		this.videoView.setLayoutParams(videoParams);
		addView(this.videoView);

		this.controlButton = new ImageButton(context);
		this.controlButton.setImageResource(R.drawable.movie_button);
		this.controlButton.setBackgroundColor(Color.TRANSPARENT);
		LayoutParams buttonParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		buttonParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		this.controlButton.setLayoutParams(buttonParams);
		// On this one device model the button is moved 70 pixels to the left.
		if (Build.MODEL.equals("byt_t_ffrd10"))
			this.controlButton.setX(this.controlButton.getX() - 70F);
		this.controlButton.bringToFront();
		this.controlButton.requestFocus();
		addView(this.controlButton);

		// Raised again now that it has a parent, because bringToFront reorders it within its
		// parent.
		this.controlButton.bringToFront();
		this.controlButton.requestFocus();

		setBackgroundColor(Color.BLACK);

		this.subtitleView = new TextView(context);
		FrameLayout.LayoutParams subtitleParams = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		subtitleParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		this.subtitleView.setLayoutParams(subtitleParams);
		this.subtitleView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
		this.subtitleView.setTextColor(-2236963);
		this.subtitleView.setTypeface(Typeface.SANS_SERIF);
		this.subtitleView.setShadowLayer(4.0F, 1.5F, 1.5F, Color.BLACK);
		this.subtitleView.setGravity(Gravity.CENTER_HORIZONTAL);
		addView(this.subtitleView);

		this.handler = new MovieViewHandler(this);
		// The button starts hidden. A touch once playback has advanced shows it.
		hideControls();
		this.controlButton.setOnClickListener(new MovieViewClickListener(this));
		this.subtitleView.setText("", TextView.BufferType.NORMAL);
	}

	private void resetControls() {
		hideControls();
		this.controlButton.setOnClickListener(new MovieViewClickListener(this));
		this.subtitleView.setText("", TextView.BufferType.NORMAL);
	}

	private void showControls() {
		this.controlButton.bringToFront();
		this.controlButton.requestFocus();
		this.controlButton.setVisibility(View.VISIBLE);
	}

	private void hideControls() {
		this.controlButton.setVisibility(View.GONE);
	}

	// Shows the subtitle for the current playback position; returns false once past the last subtitle.
	boolean updateSubtitle() {
		// When the player is missing or not playing, the method returns true and leaves the text
		// unchanged.
		if (this.videoView != null && this.videoView.isPlaying()) {
			if (this.controlsVisible != this.paddingApplied) {
				if (this.controlsVisible) {
					this.subtitleView.setPadding(0, 0, 0, 0);
				} else {
					// While the button shows, the subtitle is lifted by the button's height so the
					// text clears it. For example, a 96-pixel button gives 96 pixels of bottom
					// padding.
					this.subtitleView.setPadding(0, 0, 0, this.controlButton.getHeight());
				}
				this.paddingApplied = this.controlsVisible;
			}
			// Cues are checked in order. Each cue that does not cover the position clears the
			// text, and the first cue that does sets its text and stops the scan, so with no match
			// the text ends empty. For example, at 5000 ms with cues 1000–4000 and 4500–6000, the
			// first cue clears the text and the second shows it.
			int i = 0;
			while (i < subtitles.size()) {
				if (this.videoView.getCurrentPosition() <= startTimes.get(i) || this.videoView.getCurrentPosition() >= endTimes.get(i)) {
					this.subtitleView.setText("", TextView.BufferType.NORMAL);
				} else {
					this.subtitleView.setText(subtitles.get(i), TextView.BufferType.NORMAL);
					break;
				}
				i++;
			}
			if (this.videoView.getCurrentPosition() > endTimes.get(subtitles.size() - 1)) {
				this.subtitleView.setText("", TextView.BufferType.NORMAL);
				return false;
			}
		}
		return true;
	}

	// Parses an SRT time line "HH:MM:SS,mmm --> HH:MM:SS,mmm" into start and end milliseconds.
	private static void String2Time(String times) {
		// The fields are read at fixed offsets, so each must have two digits and the milliseconds
		// three. For example, "00:01:02,500 --> 00:01:05,000" gives a start of 60000 + 2000 + 500
		// = 62500 and an end of 65000.
		startTimes.add(Integer.valueOf((((Integer.parseInt(times.substring(0, 2)) * 3600) * 1000) + (((Integer.parseInt(times.substring(3, 5)) * 60) * 1000) + (Integer.parseInt(times.substring(6, 8)) * 1000))) + Integer.parseInt(times.substring(9, 12))));
		// The end fields begin at offset 17, past the 12-character start time and the 5-character
		// " --> " separator.
		endTimes.add(Integer.valueOf(((((3600 * Integer.parseInt(times.substring(17, 19))) * 1000) + ((Integer.parseInt(times.substring(20, 22)) * 60) * 1000)) + (Integer.parseInt(times.substring(23, 25)) * 1000)) + Integer.parseInt(times.substring(26, 29))));
	}

	private void loadSubtitles(Context context, int tryCount) {
		if (this.subtitleBaseName.isEmpty()) {
			this.subtitleLoaded = false;
			return;
		}
		String filename;
		Locale locale = Locale.getDefault();
		if (tryCount == 0) {
			String lang = locale.getLanguage();
			String country = "";
			// getISO3Country throws when the country has no three-letter code, and the country
			// then stays empty.
			try {
				country = Locale.getDefault().getISO3Country();
			} catch (Exception e) {
			}
			// Portuguese outside Brazil and Chinese outside China use the English file and font.
			// For example, a pt_PT locale gives country "PRT" and the file "<base>_eng.srt".
			if ((lang.equals("pt") && !country.equals("BRA")) || (lang.equals("zh") && !country.equals("CHN"))) {
				filename = this.subtitleBaseName + "_" + "eng" + ".srt";
				this.subtitleView.setTypeface(Typeface.createFromAsset(context.getAssets(), "thor2_font_eng.ttf"));
			} else {
				// A French locale, for example, gives "fra", so it reads "<base>_fra.srt" and the
				// font asset "thor2_font_fra.ttf". If the font fails to load, the earlier typeface
				// stays.
				String iso3Language = locale.getISO3Language();
				filename = this.subtitleBaseName + "_" + iso3Language + ".srt";
				try {
					this.subtitleView.setTypeface(Typeface.createFromAsset(context.getAssets(), "thor2_font_" + iso3Language + ".ttf"));
				} catch (Exception e2) {
				}
			}
		} else {
			// The retry reads the English file but leaves the typeface unchanged.
			filename = this.subtitleBaseName + "_" + "eng" + ".srt";
			this.subtitleLoaded = true;
		}
		try {
			// If open fails, readSubtitles never runs and the earlier cues stay. A failure while
			// parsing can leave only part of the cues.
			readSubtitles(context.getAssets().open(filename));
			this.subtitleLoaded = true;
		} catch (Exception e){
			this.subtitleLoaded = false;
			// Fall back to the English subtitles
			if (tryCount == 0 && !filename.endsWith("_eng.srt"))
				loadSubtitles(context, tryCount + 1);
		}
	}

	// Puts the cues of an SRT stream in the shared lists in place of the earlier ones; MyVideoView
	// reads its files with it too.
	static void readSubtitles(InputStream is) throws IOException {
		// The lists are cleared first because they are shared and replaced as a whole.
		startTimes.clear();
		endTimes.clear();
		subtitles.clear();
		InputStreamReader inputStreamReader = new InputStreamReader(is, "UTF-8");
		BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
		try {
			String subtitle = "";
			// Each SRT block is an index line consumed by this check, one time line, then text
			// lines up to a blank line or end of file, each kept with a trailing newline. A block
			// without text keeps an empty cue, so the lists stay in step.
			while (bufferedReader.readLine() != null) {
				String times = bufferedReader.readLine();
				// The line after the index must be the time line, in the fixed format String2Time
				// expects.
				String2Time(times);
				while (true) {
					times = bufferedReader.readLine();
					if (times == null || times.compareTo("") == 0) {
						break;
					}
					subtitle = subtitle + times;
					subtitle = subtitle + "\n";
				}
				subtitles.add(subtitle);
				subtitle = "";
			}
		} finally {
			// All three are closed whether or not parsing succeeds.
			bufferedReader.close();
			inputStreamReader.close();
			is.close();
		}
	}

	public final void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
		this.videoView.setOnErrorListener(listener);
	}

	public final void setOnCompletionListener(MediaPlayer.OnCompletionListener listenerCompletion) {
		this.videoView.setOnCompletionListener(listenerCompletion);
		this.completionListener = listenerCompletion;
	}

	public final void setVideo(String path, String subtitleName) {
		// Subtitles are loaded only later, when startVideo runs.
		this.videoView.setVideoPath(path);
		this.subtitleBaseName = subtitleName;
	}

	public final void startVideo(Context context) {
		// The position is reset so that a resume after this new start does not seek to a position
		// from earlier playback.
		this.resumePosition = 0;
		this.videoView.start();
		this.videoView.requestFocus();
		loadSubtitles(context, 0);
		this.handler.sendEmptyMessageDelayed(0, 100);
	}

	public final void stopVideo() {
		this.videoView.stopPlayback();
		// Reports completion through the stored listener, so setOnCompletionListener must be
		// called before this. The player handed to it is released afterwards.
		MediaPlayer player = new MediaPlayer();
		this.completionListener.onCompletion(player);
		player.release();
		this.subtitleView.setText("", TextView.BufferType.NORMAL);
	}

	public final void pauseVideo() {
		this.videoView.pause();
		// Only a larger position replaces the stored one. For example, a pause at 30000 ms
		// followed by a pause at 20000 ms after seeking back keeps 30000.
		if (this.videoView.getCurrentPosition() > this.resumePosition) {
			this.resumePosition = this.videoView.getCurrentPosition();
		}
		this.subtitleView.setText("", TextView.BufferType.NORMAL);
	}

	public final boolean isVideoPlaying() {
		return this.videoView != null && this.videoView.isPlaying();
	}

	public final void resumeVideo() {
		// With a saved position the player is paused, seeked and restarted. Otherwise
		// VideoView.resume is used.
		if (this.resumePosition != 0) {
			this.videoView.pause();
			this.videoView.seekTo(this.resumePosition);
			this.videoView.start();
		} else {
			this.videoView.resume();
		}
		this.subtitleView.setText("", TextView.BufferType.NORMAL);
		// Posts message 0 to the handler after 100 ms, as startVideo does.
		this.handler.sendEmptyMessageDelayed(0, 100);
	}

	public final void setControlsEnabled(boolean value) {
		this.controlsEnabled = value;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		// Touches are ignored until playback has passed 1 ms. Every touch event is consumed
		// because the method returns true.
		if (this.videoView.getCurrentPosition() > 1 && event.getAction() == MotionEvent.ACTION_DOWN) {
			this.subtitleView.setText("", TextView.BufferType.NORMAL);
			// While controls are disabled a touch only clears the subtitle text.
			if (this.controlsVisible && this.controlsEnabled) {
				this.controlButton.bringToFront();
				this.controlButton.requestFocus();
				this.controlButton.setVisibility(View.VISIBLE);
				this.controlsVisible = false;
			} else if (this.controlsEnabled) {
				hideControls();
				this.controlsVisible = true;
			}
		}
		return true;
	}
}
