/*
 * Drives the intro MovieView that GameActivity places on GL2JNIActivity.layout, and the
 * MyVideoView player screen. It checks video paths and subtitle timing, and that every way of
 * ending playback reports VideoFinished() to the engine exactly once. EngineLines records engine
 * calls and is cleared right before the action under test, so earlier calls do not count. Subtitle
 * checks move the reported position with seekTo and advance the main looper 100 ms so one poll can
 * run. tearDown puts the end-game language back to 0 after endVideoTakesSubtitlesOfEndGameLanguage
 * sets it to 2.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.solsatra.android.ANMP.GloftTRHM.GLUtils.SUtils;
import com.solsatra.glf.GL2JNIActivity;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVideoView;

/**
 * The intro movie over the game layout and the video player screen, on a started game. The cues
 * are thor2_intro_sub_eng.srt's; its last, cue 3, runs from 62345 to 65000 ms.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieTest {
	/**
	 * Prefix of the raw-resource video paths; the number appended in the tests is the resource id
	 * the player is expected to use.
	 */
	private static final String RAW = "android.resource://" + GameRun.PACKAGE + "/";
	/**
	 * Text of cue 3, with the trailing newline the subtitle view keeps.
	 */
	private static final String CUE3 = "Placeholder subtitle three.\n";

	private EngineLines lines;
	private GameRun run;

	@Before
	public void setUp() {
		lines = new EngineLines();
		run = GameRun.launch(true);
	}

	@After
	public void tearDown() {
		GL2JNIActivity.LanguageEndGame(0);
		run.end();
		lines.close();
	}

	/** Moves playback to ms, lets one 100 ms poll run and returns the subtitle shown */
	private static String cueAt(VideoView video, TextView subtitle, int ms) {
		// Under Robolectric, seekTo moves the position the view reports. Idling the main looper
		// 100 ms lets the view's periodic check read that position and update the subtitle.
		video.seekTo(ms);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return subtitle.getText().toString();
	}

	/** The player the engine's request starts, with that request's intent */
	private ActivityController<MyVideoView> player(String name) {
		// The engine's request must go out as startActivityForResult with code 200 for
		// MyVideoView. The same intent then builds the player, so its extras are the ones the
		// engine chose.
		assertTrue(GL2JNIActivity.sLaunchVideoPlayer(name));
		ShadowActivity.IntentForResult started = shadowOf(run.activity).getNextStartedActivityForResult();
		assertEquals(200, started.requestCode);
		assertEquals(MyVideoView.class.getName(), started.intent.getComponent().getClassName());
		return Robolectric.buildActivity(MyVideoView.class, started.intent).setup();
	}

	@Test
	public void introPlaysOnLayoutBuildAndItsButtonEndsItSoKeysReachTheEngine() {
		MovieView movie = GameActivity.movieView;
		assertSame(GL2JNIActivity.layout, movie.getParent());
		ShadowVideoView video = shadowOf(movie.videoView);
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		assertEquals(RAW + "2130968579", video.getVideoPath());

		// A tap counts only once playback has passed 1 ms
		run.activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertEquals(View.GONE, movie.controlButton.getVisibility());
		movie.videoView.seekTo(2000);
		run.activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertEquals(View.VISIBLE, movie.controlButton.getVisibility());

		// Cleared so that only the calls caused by the click are compared.
		lines.clear();
		movie.controlButton.performClick();
		assertEquals(List.of("VideoFinished()"), lines.calls());
		// Ending both clears the static GameActivity.movieView and detaches the view from the
		// layout.
		assertNull(GameActivity.movieView);
		assertEquals(-1, GL2JNIActivity.layout.indexOfChild(movie));

		// The game now takes keys instead of exiting on them
		run.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A));
		GameRun.idle();
		// KEYCODE_BUTTON_A is 96, so the engine must see OnKeyDown(96); the full call list is
		// printed on failure.
		assertTrue(lines.calls().toString(), lines.calls().contains("OnKeyDown(96)"));
		assertFalse(run.activity.isFinishing());
	}

	@Test
	public void introErrorEndsItOnce() {
		MovieView movie = GameActivity.movieView;
		ShadowVideoView video = shadowOf(movie.videoView);
		lines.clear();
		// The error listener returns true (handled), so a real MediaPlayer would not go on to call
		// completion. The test fires completion by hand to check that the end is not reported
		// twice.
		assertTrue(video.getOnErrorListener().onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
		// A completion after the error is not a second end
		video.getOnCompletionListener().onCompletion(new MediaPlayer());
		assertEquals(List.of("VideoFinished()"), lines.calls());
		assertNull(GameActivity.movieView);
		assertEquals(-1, GL2JNIActivity.layout.indexOfChild(movie));
	}

	@Test
	public void movieShowsCueStrictlyInsideItsTimesAndStopsPollingAfterTheLast() {
		MovieView movie = new MovieView(run.activity);
		movie.setVideo(RAW + "2130968582", "thor2_intro_sub");
		movie.startVideo(run.activity);
		// Cue 3 runs from 62345 to 65000 ms but is shown only strictly between them. 62345 and
		// 65000 give empty text, while 63000 gives the cue.
		assertEquals("", cueAt(movie.videoView, movie.subtitleView, 62345));
		assertEquals(CUE3, cueAt(movie.videoView, movie.subtitleView, 63000));
		assertEquals("", cueAt(movie.videoView, movie.subtitleView, 65000));
		// 65001 lies past the last cue's end, after which polling stops.
		assertEquals("", cueAt(movie.videoView, movie.subtitleView, 65001));
		// Past the last cue nothing polls any more
		assertEquals("", cueAt(movie.videoView, movie.subtitleView, 63000));
	}

	@Test
	public void eachSubtitleFileReplacesTheCuesAndACueWithoutTextKeepsItsPlace() throws Exception {
		MovieView movie = new MovieView(run.activity);
		movie.setVideo(RAW + "2130968582", "thor2_intro_sub");
		movie.startVideo(run.activity);
		// The first cue has an empty text line, yet the next block is still read as cue 2 and
		// shown at 3000 ms.
		MovieView.readSubtitles(new ByteArrayInputStream(("1\n00:00:00,500 --> 00:00:02,000\n\n"
				+ "2\n00:00:02,500 --> 00:00:04,000\nTwo\n").getBytes(StandardCharsets.UTF_8)));
		assertEquals("Two\n", cueAt(movie.videoView, movie.subtitleView, 3000));
		// A second read replaces the earlier cues instead of merging with them. 3000 ms now lies
		// outside the only cue (500 to 1000 ms), so nothing shows.
		MovieView.readSubtitles(new ByteArrayInputStream("1\n00:00:00,500 --> 00:00:01,000\nOne\n"
				.getBytes(StandardCharsets.UTF_8)));
		assertEquals("", cueAt(movie.videoView, movie.subtitleView, 3000));
	}

	@Test
	public void videoPlayerShowsCuesWhileRunningAndItsButtonTellsTheEngine() {
		// thor2_intro resolves to the same raw resource the MovieView tests set directly.
		ActivityController<MyVideoView> controller = player("thor2_intro");
		MyVideoView screen = controller.get();
		assertEquals(RAW + "2130968582", shadowOf(screen.videoView).getVideoPath());
		assertTrue(screen.videoView.isPlaying());
		assertEquals("", cueAt(screen.videoView, screen.subtitleView, 62345));
		assertEquals(CUE3, cueAt(screen.videoView, screen.subtitleView, 63000));

		// Paused, it is not polled; resumed, it is again
		controller.pause();
		// While paused, seeking to 1000 ms leaves cue 3 on screen because no poll runs.
		assertEquals(CUE3, cueAt(screen.videoView, screen.subtitleView, 1000));
		controller.resume();
		// After resume, polling starts again, and 65000 ms, the cue's end, clears the text.
		assertEquals("", cueAt(screen.videoView, screen.subtitleView, 65000));

		lines.clear();
		screen.controlButton.performClick();
		// The end of playback after that is not a second end
		shadowOf(screen.videoView).getOnCompletionListener().onCompletion(new MediaPlayer());
		// The click alone produced the single VideoFinished(), and the player finishes itself.
		assertEquals(List.of("VideoFinished()"), lines.calls());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void endVideoTakesSubtitlesOfEndGameLanguage() {
		GL2JNIActivity.LanguageEndGame(2);
		// With end-game language 2 the subtitle name gets the deu suffix, and the video path
		// points into the SD folder rather than the raw resources.
		assertTrue(GL2JNIActivity.sLaunchVideoPlayer("thor2_end"));
		Intent request = shadowOf(run.activity).getNextStartedActivityForResult().intent;
		assertEquals(SUtils.getSDFolder() + "/thor2_end", request.getStringExtra("video_name"));
		assertEquals("thor2_end_sub_deu_custom.srt", request.getStringExtra("subtitle_name"));

		// That asset is not here: the player plays on, with no cue
		MyVideoView screen = Robolectric.buildActivity(MyVideoView.class, request).setup().get();
		// The subtitle file is absent, so the cue list is empty and even 63000 ms shows nothing,
		// while playback keeps going.
		assertEquals("", cueAt(screen.videoView, screen.subtitleView, 63000));
		assertTrue(screen.videoView.isPlaying());
	}
}
