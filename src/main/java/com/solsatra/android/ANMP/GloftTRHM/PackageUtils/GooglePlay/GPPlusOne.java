/*
 * Keeps one Google +1 button in static state: Initialize creates it and fixes its URL, Show and
 * Hide post work to the UI thread, and placeButton attaches it to the plugin view at a pixel
 * offset. Hide, Show and OnResume do nothing until initialized is set. OnResume, placeButton and,
 * before initialization, OnActivityResult each queue a one-shot delayed refresh on the shared
 * timer.
 */
package com.solsatra.android.ANMP.GloftTRHM.PackageUtils.GooglePlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.solsatra.android.ANMP.GloftTRHM.PackageUtils.GooglePlayGamesPlugin;
import com.google.android.gms.plus.PlusOneButton;

import java.util.Timer;
import java.util.TimerTask;

public class GPPlusOne
{
	private static GameHelper helper = null;
	static boolean added = false;
	static PlusOneButton button = null;
	static String url = null;
	/**
	 * Set only after both button and url are assigned, so a true value means both can be used.
	 */
	static boolean initialized = false;
	public static int delayMs = 500;
	/** One timer thread serves every delayed check */
	private static final Timer timer = new Timer();
	public static PlusOneButton.OnPlusOneClickListener clickListener = (PlusOneButton.OnPlusOneClickListener)new PlusOneListener();

	public static void Hide()
	{
		//hide views
		if(!initialized)
			return;
		Activity activity = GooglePlayGamesPlugin.getActivityRef();
		if(activity != null)
			activity.runOnUiThread(new HideButtonRunnable());
	}

	public static void Initialize(boolean useCustomUrl, String customUrl)
	{
		try
		{
			// Only the first successful call creates the button, and later calls keep the first
			// URL. If the activity is missing or anything throws, initialized stays false and a
			// later call can retry.
			if(button == null)
			{
				Activity activity = GooglePlayGamesPlugin.getActivityRef();
				if(activity != null)
				{
					button = new PlusOneButton(activity.getApplicationContext());
					// Either use custom URL or else use the app's URL.
					if(useCustomUrl)
						url = customUrl;
					else
					{
						url = "https://market.android.com/details?id="
								+ activity.getPackageName();
					}
					initialized = true;
				}
			}
		}
		catch(Exception e)
		{}
	}

	public static boolean OnActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Request code 9008 is claimed whether or not the button exists; a delayed check is queued
		// only while it does not.
		if(requestCode == 9008)
		{
			if(!initialized) {
				//refresh, not yet initialized
				scheduleDelayedCheck();
			}
			return true;
		}
		return false;
	}

	public static void OnResume()
	{
		if(initialized) {
			button.a(url, clickListener);
			scheduleDelayedCheck();
		}
	}

	public static void SetHelper(GameHelper h)
	{
		helper = h;
	}

	public static void Show(int x, int y, int width, int height)
	{
		if(!initialized)
			return;
		Activity activity = GooglePlayGamesPlugin.getActivityRef();
		if(activity != null)
		{
			activity.runOnUiThread(new ShowButtonRunnable(x, y, width, height));
		}
	}
	/**
	 * The Handler binds to the calling thread, which therefore needs a Looper; the task runs once
	 * after delayMs, 500 ms by default.
	 */
	private static void scheduleDelayedCheck() {
		Handler handler = new Handler();
		TimerTask task = new RefreshTimerTask(handler);
		timer.schedule(task, delayMs);
	}

	static View findButton(ViewGroup group)
	{
		View result = null;
		try
		{
			int n = group.getChildCount();
			// The scan stops at the first child that is a Button, which is returned, or a
			// ViewGroup, whose recursive result is returned even if null. Later siblings are not
			// examined. An empty group or any exception gives null.
			for(int i = 0; i < n; i++)
			{
				result = group.getChildAt(i);
				if(result instanceof ViewGroup)
				{
					result = findButton((ViewGroup)result);
					break;
				}
				if(result instanceof Button)
				{
					break;
				}
				result = null;
			}
		}
		catch(Exception e)
		{
			result = null;
		}
		return result;
	}

	static void placeButton(int x, int y)
	{
		try {
			Activity activity = GooglePlayGamesPlugin.getActivityRef();
			if (activity != null) {
				// View
				button.setOnPlusOneClickListener(clickListener);
				button.a(url, clickListener);

				added = true;
				// Update the position of the PlusOne button.
				GooglePlayGamesPlugin.getViewRef().removeViewInLayout(button);
				GooglePlayGamesPlugin.getViewRef().addView(button);
				// The cast needs the plugin view to supply RelativeLayout.LayoutParams. Otherwise
				// it throws, and the catch resets added, which was set true above.
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
				layoutParams.leftMargin = x;
				layoutParams.topMargin = y;
				button.setLayoutParams(layoutParams);
				scheduleDelayedCheck();
			}
			else {
				added = false;
			}
		}
		catch(Exception e) {
			added = false;
		}
	}
}
