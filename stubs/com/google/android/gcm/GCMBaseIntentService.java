/** Stand-in for the GCM client library's base service: reads registration and message intents and hands them to the app's callbacks. Not the real library. */
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {

	static final String ACTION_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
	static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

	final String[] senderIds;

	protected GCMBaseIntentService(String... senderIds) {
		super("GCMIntentService");
		this.senderIds = senderIds;
	}

	/** The server deleted pending messages. */
	protected abstract void a();

	/** The device was unregistered. */
	protected abstract void a(Context context);

	/** The device was registered with this id. */
	protected abstract void a(String registrationId);

	/** Registration failed for good. */
	public abstract void b();

	protected abstract void onMessage(Context context, Intent intent);

	/** A failure that may pass; true means try again later. */
	protected boolean onRecoverableError(Context context, String errorId) {
		return true;
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (intent == null) {
			return;
		}
		String action = intent.getAction();
		if (ACTION_REGISTRATION.equals(action)) {
			handleRegistration(intent);
		} else if (ACTION_RECEIVE.equals(action)) {
			// Unlike the GCM library, which passes the total_deleted count to its deleted-messages
			// callback, this stub does not read that count.
			if ("deleted_messages".equals(intent.getStringExtra("message_type"))) {
				a();
			} else {
				onMessage(this, intent);
			}
		}
	}

	private void handleRegistration(Intent intent) {
		String registrationId = intent.getStringExtra("registration_id");
		String error = intent.getStringExtra("error");
		if (registrationId != null) {
			a(registrationId);
		} else if (intent.hasExtra("unregistered")) {
			a(this);
		} else if (error != null) {
			if ("SERVICE_NOT_AVAILABLE".equals(error)) {
				// nothing retries here, so the answer is not used
				onRecoverableError(this, error);
			} else {
				// Unlike the GCM library, whose error callback receives the error id, this stub
				// does not pass it on.
				b();
			}
		}
	}
}
