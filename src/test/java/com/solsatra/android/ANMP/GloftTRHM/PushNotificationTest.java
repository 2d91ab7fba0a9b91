/*
 * Hands push-service intents straight to GCMIntentService.onStartCommand and checks the resulting
 * notifications, broadcasts and engine call. It also checks the receivers that react to tapping or
 * dismissing a notification. setUp initialises SimplifiedAndroidUtils with a bare activity and
 * calls LaunchPNClearStack, so each test starts with a cleared notification stack. Every delivery
 * idles all loopers, so the assertions run after the service's worker and anything it posted have
 * finished.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.solsatra.android.ANMP.GloftTRHM.PushNotification.PushDeleteReceiver;
import com.solsatra.android.ANMP.GloftTRHM.PushNotification.PushIntentReceiver;
import com.solsatra.android.ANMP.GloftTRHM.PushNotification.SimplifiedAndroidUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Push messages and registration go through GCMIntentService as the system delivers them. Ids are
 * distinct per test because GCMIntentService.recentIds is static.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
	private Application app;
	private GCMIntentService service;
	private ShadowNotificationManager notifications;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		SimplifiedAndroidUtils.Init(Robolectric.buildActivity(Activity.class).create().get());
		SimplifiedAndroidUtils.LaunchPNClearStack(app, new Intent());
		service = Robolectric.buildService(GCMIntentService.class).create().get();
		// Shadow of the system notification manager; it keeps every notified Notification so tests
		// can count and read them.
		notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
	}

	/** Starts the service with the intent and waits for its worker thread. */
	private void deliver(Intent intent) {
		// Called directly with flags 0 and startId 1. Idling every looper afterwards, not only the
		// main one, also drains the worker's own looper.
		service.onStartCommand(intent, 0, 1);
		for (Looper looper : ShadowLooper.getAllLoopers()) {
			shadowOf(looper).idle();
		}
	}

	/**
	 * Builds a RECEIVE intent with id, type and the fixed subject Duel. A null body leaves the
	 * extra out entirely, which is how the missing-body case is made.
	 */
	private void message(String id, String type, String body) {
		Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE")
				.putExtra("id", id).putExtra("type", type).putExtra("subject", "Duel");
		if (body != null) {
			intent.putExtra("body", body);
		}
		deliver(intent);
	}

	private Notification last() {
		List<Notification> all = notifications.getAllNotifications();
		// Throws IndexOutOfBoundsException when nothing was notified, so it is only called after a
		// message that should show one.
		return all.get(all.size() - 1);
	}

	@Test
	public void messageShowsOneNotificationAndBroadcastsOnce() {
		message("m1", "play", "Loki waits");
		assertEquals(1, notifications.size());
		Notification shown = last();
		assertEquals("Duel", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Loki waits", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
		assertEquals(1, broadcasts.size());
		assertEquals("com.solsatra.android.ANMP.GloftTRHM_pushbroadcast", broadcasts.get(0).getAction());
		assertTrue(broadcasts.get(0).getStringExtra("get_broadcast_push").contains("Loki waits"));

		// The same id m1 again: the copy is dropped, with no new notification and no second
		// broadcast.
		message("m1", "play", "Loki waits");
		assertEquals(1, notifications.size());
		assertEquals(1, shadowOf(app).getBroadcastIntents().size());

		// Messages without an id are never taken for repeats
		message(null, "play", "Sif waits");
		message(null, "play", "Sif waits");
		// The broadcast count grows from 1 to 3, because both id-less copies of the same text are
		// delivered.
		assertEquals(3, shadowOf(app).getBroadcastIntents().size());
	}

	@Test
	public void blockedTypeAndMissingBodyShowNothing() {
		// block_gift in the PushNotification preferences suppresses type gift. commit writes
		// synchronously, so the setting is in place before the delivery reads it.
		app.getSharedPreferences("PushNotification", Context.MODE_PRIVATE).edit().putBoolean("block_gift", true).commit();
		message("b1", "gift", "A gift");
		// A play message without a body is dropped as well, and neither case broadcasts.
		message("b2", "play", null);
		assertEquals(0, notifications.size());
		assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
	}

	@Test
	public void registrationIdReachesEngine() {
		EngineLines lines = new EngineLines();
		// Closed in finally so a failed assertion does not leave EngineLines capturing into later
		// tests.
		try {
			deliver(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "reg-1"));
			assertTrue(lines.calls().toString(), lines.calls().contains("nativeSendRegistrationData(\"reg-1\")"));
		} finally {
			lines.close();
		}
	}

	@Test
	public void tapOpensGameAndTapOrDismissClearsStack() {
		message("t1", "play", "Loki waits");
		message("t2", "play", "Thor waits");
		// Two messages stacked, so the shown notification carries number 2 and its tap intent
		// holds the latest body.
		assertEquals(2, last().number);

		Intent tap = shadowOf(last().contentIntent).getSavedIntent();
		// The saved intent behind the PendingIntent is handed to the receiver directly, as a tap
		// would deliver it. The receiver starts GameActivity with that body.
		new PushIntentReceiver().onReceive(app, tap);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("Thor waits", started.getStringExtra("body"));
		message("t3", "play", "Odin waits");
		// After the tap the stack count starts again at 1.
		assertEquals(1, last().number);

		// Dismissing goes through the delete intent and also clears the stack, so the next message
		// again shows number 1.
		new PushDeleteReceiver().onReceive(app, shadowOf(last().deleteIntent).getSavedIntent());
		message("t4", "play", "Frigg waits");
		assertEquals(1, last().number);
	}

	@Test
	public void deepLinkOpensGameExceptPageCreation() {
		Robolectric.buildActivity(ParseDeepLinkActivity.class,
				new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.example/pages/create"))).setup();
		// A page-creation link starts nothing, while any other path, such as an events link,
		// starts GameActivity.
		assertNull(shadowOf(app).getNextStartedActivity());

		Robolectric.buildActivity(ParseDeepLinkActivity.class,
				new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.example/events/42"))).setup();
		assertEquals(GameActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
