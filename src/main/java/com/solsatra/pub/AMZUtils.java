/*
 * Static helpers tied to GameActivity's context: an AudioManager lookup, a lazily opened private
 * preference file for boolean flags, and a one-time init flag; every public method except Init
 * returns a constant or has an empty body.
 */
package com.solsatra.pub;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;

import com.solsatra.android.ANMP.GloftTRHM.GameActivity;

public class AMZUtils {
	private final static int MIN_INT_MARKER = 0x80000000;
	private final static int MIN_INT_MARKER_ALT = 0x80000400;

	private static boolean initialized = false;

	/**
	 * Looks the service up on each call through GameActivity.getActivityContext() instead of
	 * caching it, so it uses whatever context that method returns at the time.
	 */
	private static AudioManager GetAudioMgr() {
		return (AudioManager) GameActivity.getActivityContext().getSystemService(Context.AUDIO_SERVICE);
	}

	public static float GetMasterVolume() {
		return 1.f;
	}

	public static void SetMasterVolume(float fNewVolume) {
	}

	public static void SetGameVolume(float volume) {
	}

	private static String checkAchievementID(String id) {
		return id;
	}

	public static boolean IsFireDevice() {
		return false;
	}

	public static void OpenLeaderboardOverlay() {
	}

	public static void SetLeaderboardID(String lbID) {
	}

	public static void OpenAchievementsOverlay() {
	}

	public static void SetAchievementPrefix(String achPrefix) {
	}

	public static void UpdateLBScore(int particip, String buffer) {
	}

	public static void SendConnectTracker() {
	}

	public static void syncAmazonPlayerAchievements() {
	}

	public static void SyncAmazonPlayerScore() {
	}

	public static void sGameCircleResetAchievements() {
	}

	private static float GetMediaChangeRange() {
		if (mediaChangeActive)
			return 0.0526f;
		else
			return 0.f;
	}

	private static boolean supportGameCircle() {
		return false;
	}

	/**
	 * Sets the static flag on the first call only; later calls find it true and change nothing.
	 */
	public static void Init() {
		if (!initialized) {
			initialized = true;
		}
	}

	/**
	 * Opens the private "AGCPrefs" file on first use and keeps it in the static prefs field shared
	 * with SetBoolPref, so whichever runs first does the lookup; a key never written yields
	 * defaultValue.
	 */
	private static boolean GetBoolPref(String prefName, boolean defaultValue) {
		if (prefs == null)
			prefs = GameActivity.getActivityContext().getSharedPreferences("AGCPrefs", Context.MODE_PRIVATE);
		return prefs.getBoolean(prefName, defaultValue);
	}

	private static void SetBoolPref(String prefName, boolean value) {
		if (prefs == null)
			prefs = GameActivity.getActivityContext().getSharedPreferences("AGCPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putBoolean(prefName, value);
		// commit writes to storage synchronously on the calling thread before returning, unlike
		// apply.
		edit.commit();
	}

	private static void InitAGC() {
	}

	private static VolumeObserver volumeObserver;
	private static boolean mediaChangeActive = false;

	public static void StartMediaObserver() {
	}

	private static SharedPreferences prefs;

	public static void WhisperSyncRequest(boolean sync, byte[] data, String cloudPrefix) {
	}

	public static void HideKindleOEM() {
	}

	public static void ShowKindleOEM() {
	}

	public static void GainAchievement(String achievementName, float progressComplete) {
	}
}
