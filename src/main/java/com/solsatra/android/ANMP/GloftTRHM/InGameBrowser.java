/*
 * Plain static fields with no synchronization; each one stays null until it is written.
 */
package com.solsatra.android.ANMP.GloftTRHM;

/**
 * The user ids the welcome page is asked for. GL2JNIActivity.WelcomeScreenLaunch sets them from
 * the engine (GL2JNILib.nativeGetUserID(0..2)) before SplashScreenActivity.cacheAndStart reads
 * them.
 */
public final class InGameBrowser {

	public static String firstUserId;

	public static String secondUserId;

	public static String thirdUserId;
}
