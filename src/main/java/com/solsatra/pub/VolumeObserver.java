/*
 * Called back by ContentObserver notifications and, once started, passes each new music-stream
 * volume, as a 0-to-1 fraction, to AMZUtils.SetGameVolume, except a change this observer made
 * itself through writeVolume, which ignoreChange marks for onChange to skip once.
 */
package com.solsatra.pub;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

final class VolumeObserver extends ContentObserver {

	private Context context;
	private float lastVolume;
	private boolean ignoreChange;
	private AudioManager audioManager;
	private boolean listening;

	private VolumeObserver(Context context, Handler handler) {
		super(handler);
		this.context = context;
		lastVolume = readVolume();
		ignoreChange = false;
		listening = false;
	}

	@Override
	public final boolean deliverSelfNotifications() {
		return super.deliverSelfNotifications();
	}

	/**
	 * The cast makes this float division: level 7 of max 15 gives about 0.467, where int division
	 * would give 0 for any level below the maximum.
	 */
	private float readVolume() {
		if (audioManager == null) {
			audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		}
		return (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
				/ audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	}

	/**
	 * Flags the coming change as self-caused so onChange does not pass it on; a write that keeps
	 * the current level brings no change, so it is not flagged. The level is truncated: 0.5 of 15
	 * sets 7.
	 */
	private void writeVolume(float volume) {
		if (audioManager == null) {
			audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		}
		int level = (int) (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * volume);
		ignoreChange = level != audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, level, 0);
	}

	private float getLastVolume() {
		return lastVolume;
	}

	private void startListening() {
		listening = true;
	}

	@Override
	public final void onChange(boolean selfChange) {
		super.onChange(selfChange);
		// Until startListening sets the flag, notifications are dropped and lastVolume keeps its
		// constructor reading.
		if (listening) {
			float newVolume = readVolume();
			if (newVolume != lastVolume) {
				// A marked self-write is consumed once: the flag is cleared instead of forwarding,
				// and lastVolume still moves to the new value so the next real change is compared
				// against it.
				if (!ignoreChange)
					AMZUtils.SetGameVolume(newVolume);
				else
					ignoreChange = false;
				lastVolume = newVolume;
			}
		}
	}
}
