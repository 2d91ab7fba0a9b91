/*
 * Drives a launched game through GL2JNIActivity's static s* entry points and checks what reaches
 * the layout, the started intents and the engine call log. Each test gets a fresh EngineLines and
 * GameRun in setUp, and tearDown ends the run before closing the recorder. An ad is a TextView
 * reading "Ad" on GL2JNIActivity.layout, and a MATCH_PARENT height marks the full-screen kind.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.solsatra.glf.GL2JNIActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Ads, free cash, the promotion screen and URLs, through the engine's static entry points on a
 * started game. The ad server stand-in shows its ads as "Ad" views on the game layout.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * Holds the engine calls as text such as OnIGPClosed(); clear empties it, so a later check
	 * sees only newer calls.
	 */
	private EngineLines lines;
	private GameRun run;

	@Before
	public void setUp() {
		lines = new EngineLines();
		// The run's activity and controller are used below to press back and to move through the
		// lifecycle.
		run = GameRun.launch(true);
	}

	@After
	public void tearDown() {
		run.end();
		lines.close();
	}

	/** The ads on the game layout */
	private static List<View> ads() {
		// Runs pending main-looper work first, so view changes that the entry points posted are
		// already on the layout.
		GameRun.idle();
		List<View> ads = new ArrayList<>();
		for (int i = 0; i < GL2JNIActivity.layout.getChildCount(); i++) {
			View child = GL2JNIActivity.layout.getChildAt(i);
			if (child instanceof TextView && "Ad".contentEquals(((TextView) child).getText())) {
				ads.add(child);
			}
		}
		return ads;
	}

	private static boolean fullScreen(View ad) {
		return ad.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT;
	}

	@Test
	public void bannerShowsAndHides() {
		GL2JNIActivity.sShowBanner(0);
		assertEquals(1, ads().size());
		// A banner counts as one ad view whose height is not MATCH_PARENT.
		assertFalse(fullScreen(ads().get(0)));
		GL2JNIActivity.sHideBanner();
		assertEquals(0, ads().size());
	}

	@Test
	public void interstitialTakesTheFirstBackAndTheNextGoesToTheGame() {
		GL2JNIActivity.sShowInterstitial(0);
		assertEquals(1, ads().size());
		assertTrue(fullScreen(ads().get(0)));

		// The first back only closes the full-screen ad and the game stays; the second reaches the
		// activity and finishes it.
		run.activity.onBackPressed();
		assertEquals(0, ads().size());
		assertFalse(run.activity.isFinishing());

		run.activity.onBackPressed();
		assertTrue(run.activity.isFinishing());
	}

	@Test
	public void freeCashKeepsPositiveAmountsAndShowsOnlyOnceReady() throws Exception {
		GameActivity.UpdateCashWithAmount(50, "l", "e");
		// 50 is kept, -5 is ignored so the value stays 50, and the reset brings it to 0.
		assertEquals(50, GL2JNIActivity.sUpdateFreeCash());
		GameActivity.UpdateCashWithAmount(-5, "l", "e");
		assertEquals(50, GL2JNIActivity.sUpdateFreeCash());
		GL2JNIActivity.sResetUpdateFreeCash();
		assertEquals(0, GL2JNIActivity.sUpdateFreeCash());

		// With no offer ready, ShowFreeCash adds no ad view.
		assertFalse(GL2JNIActivity.sCheckFreeCashReady());
		GL2JNIActivity.sShowFreeCash();
		assertEquals(0, ads().size());
		// An offer arrives at the ad server
		Field server = GameActivity.class.getDeclaredField("adServer");
		server.setAccessible(true);
		((AdServer) server.get(null)).freeCashReady = true;
		assertTrue(GL2JNIActivity.sCheckFreeCashReady());
		GL2JNIActivity.sShowFreeCash();
		assertEquals(1, ads().size());
		assertTrue(fullScreen(ads().get(0)));
	}

	@Test
	public void promotionScreenOpensWithLanguageAndItsCloseTellsTheEngine() {
		GL2JNIActivity.sIGPLaunch(3, "TRHM");
		ShadowActivity.IntentForResult started = shadowOf(run.activity).getNextStartedActivityForResult();
		// The promotion screen is opened for a result with request code 400, carrying the language
		// and the game code as extras.
		assertEquals(400, started.requestCode);
		assertEquals(IGPFreemiumActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(3, started.intent.getIntExtra("language", -1));
		assertEquals("TRHM", started.intent.getStringExtra("gamecode"));
		shadowOf(run.activity).clearNextStartedActivities();

		// The game is paused and stopped as it would be behind another screen, then the promotion
		// screen is built and set up on its own.
		run.controller.pause().stop();
		IGPFreemiumActivity screen = Robolectric.buildActivity(IGPFreemiumActivity.class, started.intent).setup().get();
		// The first child of the content view is the screen's root, and its child at index 1 is
		// expected to be the Close button.
		ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		Button close = (Button) root.getChildAt(1);
		assertEquals("Close", close.getText().toString());
		close.performClick();
		assertTrue(screen.isFinishing());

		// Cleared so the check below sees only what the result and the resume produce.
		lines.clear();
		// A RESULT_CANCELED result with no data is delivered as the closed screen would return it,
		// then the game restarts and resumes.
		shadowOf(run.activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		run.controller.restart().resume();
		GameRun.idle();
		assertTrue(lines.calls().toString(), lines.calls().contains("OnIGPClosed()"));
		// Closed, it is not opened again when the game comes back
		assertNull(shadowOf(run.activity).getNextStartedActivity());

		GL2JNIActivity.sIGPLaunch(-2, "TRHM");
		// A language of -2 arrives in the intent as 0.
		assertEquals(0, shadowOf(run.activity).getNextStartedActivityForResult().intent.getIntExtra("language", -1));
	}

	@Test
	public void browserOpensHandledUrlAndReportsUnhandledOne() {
		// A resolvable activity is registered for exactly this http intent, so only this URL
		// counts as handled.
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "org.example.browser";
		browser.activityInfo.name = "org.example.browser.Main";
		Intent http = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/"));
		shadowOf(run.activity.getPackageManager()).addResolveInfoForIntent(http, browser);
		shadowOf(run.activity).clearNextStartedActivities();
		lines.clear();

		GL2JNIActivity.sBrowserLaunch("http://127.0.0.1/");
		Intent opened = shadowOf(run.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(Uri.parse("http://127.0.0.1/"), opened.getData());

		// None of these starts anything, and the log holds a single ShowMessageRestricked() call
		// across all four launches, so the handled URL logs nothing.
		GL2JNIActivity.sBrowserLaunch("nosuchscheme://x");
		GL2JNIActivity.sBrowserLaunch("");
		GL2JNIActivity.sBrowserLaunch(null);
		assertNull(shadowOf(run.activity).getNextStartedActivity());
		assertEquals(List.of("ShowMessageRestricked()"), lines.calls());
	}
}
