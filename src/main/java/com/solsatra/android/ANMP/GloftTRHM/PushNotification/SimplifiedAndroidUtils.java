/*
 * generateNotification posts each message with a tap broadcast to PushIntentReceiver and a dismiss
 * broadcast to PushDeleteReceiver. getLaunchIntent builds the extras a tap carries, and
 * LaunchAppFromPN and LaunchPNClearStack are the tap and dismiss handlers. Init and onNewIntent
 * record those extras as lastLaunchData when the game starts with the marker. The stack of shown
 * bodies only drives the count on the notification; a tap, a dismiss or a marked launch empties
 * it. isTypeBlock can read preferences only after Init.
 */
package com.solsatra.android.ANMP.GloftTRHM.PushNotification;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import com.solsatra.android.ANMP.GloftTRHM.GameActivity;
import com.solsatra.android.ANMP.GloftTRHM.R;

import java.util.ArrayList;

/**
 * Push notifications: posts a message as a notification, opens the game when it is tapped, forgets
 * it when it is dismissed, and hands the GCM registration id to the engine. All state is static,
 * because the GCM service, the receivers and the game activity share it.
 */
public class SimplifiedAndroidUtils {
	/** Marks a launch intent as coming from a notification. */
	static final String EXTRA_FROM_PN = "from_push_notification";
	/**
	 * The single channel for every message; creating a channel with an existing id again does not
	 * add a second channel.
	 */
	private static final String CHANNEL_ID = "push";

	/** Raw resource name RemoteImageManager loads. */
	public static String imageResourceName = null;
	/**
	 * When hasCustomIcon is set, generateNotification copies customIconName into imageResourceName
	 * and tries to load it as the large icon.
	 */
	public static boolean hasCustomIcon = false;
	public static String customIconName = null;

	private static Context appContext = null;
	private static boolean tokenReady = false;
	/** The extras of the last notification that opened the game. */
	private static Bundle lastLaunchData = null;
	/** The bodies of the messages currently shown. */
	private static final ArrayList<String> stack = new ArrayList<String>();
	/**
	 * Increased once for each notification, so the first notification gets 1, and each one has its
	 * own notification id and PendingIntent request code.
	 */
	private static int lastNotificationId = 0;

	public static native void nativeSendRegistrationData(String registrationId);

	public static void Init(Activity activity) {
		appContext = activity.getApplicationContext();
		// The game may have been started by a tap.
		onNewIntent(activity.getIntent());
	}

	public static void onNewIntent(Intent intent) {
		// A null intent, or one without EXTRA_FROM_PN set to true, leaves lastLaunchData as it
		// was.
		if (intent == null || !intent.getBooleanExtra(EXTRA_FROM_PN, false)) {
			return;
		}
		// The player opened the game from a notification, so the count of shown messages starts
		// again from zero.
		lastLaunchData = intent.getExtras();
		clearStack();
	}

	/** The tap: forgets the shown messages and opens the game with the message's extras. */
	public static void LaunchAppFromPN(Context context, Intent intent) {
		clearStack();
		Intent game = new Intent(context, GameActivity.class);
		// Copies the broadcast's extras; when they came from getLaunchIntent they include
		// EXTRA_FROM_PN, which the game's onNewIntent or Init then recognizes.
		game.putExtras(intent);
		// NEW_TASK is required to start an activity from a non-activity context such as a
		// receiver; SINGLE_TOP hands the intent to a game already on top instead of creating a
		// second one.
		game.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		context.startActivity(game);
	}

	/** The dismiss. */
	public static void LaunchPNClearStack(Context context, Intent intent) {
		clearStack();
	}

	/** True when the player turned this type of message off. */
	public static boolean isTypeBlock(String type) {
		// Before Init there is no context, so no type counts as blocked.
		if (appContext == null) {
			return false;
		}
		// For example, type "event" reads the boolean block_event, which is false when absent.
		return appContext.getSharedPreferences(Prefs.PREFS_NAME, Context.MODE_PRIVATE).getBoolean("block_" + type, false);
	}

	@SuppressWarnings("deprecation")
	public static void generateNotification(Context context, String body, String title, Intent launchIntent) {
		int id;
		int count;
		// The id and the count are taken together under the lock, so two messages posted at the
		// same moment get different ids and counts.
		synchronized (stack) {
			id = ++lastNotificationId;
			stack.add(body);
			count = stack.size();
		}
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		// From Android O a notification must name a channel, so the channel is created before the
		// builder that uses it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(context);
		}
		// setNumber shows how many messages are stacked; for example, after three posts with no
		// tap or dismiss it is 3.
		builder.setSmallIcon(R.drawable.icon)
				.setContentTitle(title)
				.setContentText(body)
				.setNumber(count)
				.setAutoCancel(true)
				.setWhen(System.currentTimeMillis());
		if (hasCustomIcon) {
			// Set just before GetLocalAsset, which loads by that name; when it returns false the
			// notification has only the small icon.
			imageResourceName = customIconName;
			if (RemoteImageManager.GetLocalAsset(context)) {
				Bitmap icon = RemoteImageManager.GetAsset();
				builder.setLargeIcon(icon);
			}
		}
		// The id is also the request code, so each notification keeps its own extras.
		Intent tap = new Intent(context, PushIntentReceiver.class).putExtras(launchIntent);
		// The dismiss intent carries no extras.
		Intent dismiss = new Intent(context, PushDeleteReceiver.class);
		// FLAG_UPDATE_CURRENT replaces the extras if a PendingIntent with the same request code
		// already exists.
		builder.setContentIntent(PendingIntent.getBroadcast(context, id, tap, pendingFlags()));
		builder.setDeleteIntent(PendingIntent.getBroadcast(context, id, dismiss, pendingFlags()));
		manager.notify(id, builder.build());
	}

	/** Opens the game with the message's extras. */
	public static Intent getLaunchIntent(Context context, String body, String type, String url, Bundle extras) {
		Intent intent = new Intent(context, GameActivity.class);
		// The caller's extras go in first, so body, type, url and the notification marker below
		// overwrite any keys with the same names.
		if (extras != null) {
			intent.putExtras(extras);
		}
		intent.putExtra("body", body);
		intent.putExtra("type", type);
		intent.putExtra("url", url);
		intent.putExtra(EXTRA_FROM_PN, true);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		return intent;
	}

	public static void setTokenReady() {
		tokenReady = true;
	}

	private static void clearStack() {
		synchronized (stack) {
			stack.clear();
		}
	}

	private static int pendingFlags() {
		// FLAG_IMMUTABLE exists from Android M, and newer platform releases reject a PendingIntent
		// that is marked neither mutable nor immutable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			return PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
		}
		return PendingIntent.FLAG_UPDATE_CURRENT;
	}
}
