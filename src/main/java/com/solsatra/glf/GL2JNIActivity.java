/*
 * Hosts a native game engine in an Android activity: it loads the JNI library, initializes the
 * engine once through initGame (called from onStart or onResume), and pauses and resumes it in
 * step with the activity lifecycle and window focus. A static instance, set on first
 * initialization and cleared when a finishing activity pauses, lets most of the static s-prefixed
 * entry points forward calls to the live activity. Localized texts are chosen by an integer
 * language index from 0 to 10, and any other value falls back to the default resource. Key
 * presses, gamepad buttons and joystick axes are normalized where needed and handed to GL2JNILib.
 * Most ad, keyboard and free-cash hooks here do nothing or return fixed values such as false, 0 or
 * null.
 */
package com.solsatra.glf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.UserManager;
import android.provider.Settings;
import android.view.Display;
import android.view.InputDevice;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.solsatra.android.ANMP.GloftTRHM.GLUtils.LowProfileListener;
import com.solsatra.android.ANMP.GloftTRHM.GLUtils.SUtils;
import com.solsatra.android.ANMP.GloftTRHM.GameActivity;
import com.solsatra.android.ANMP.GloftTRHM.IGPFreemiumActivity;
import com.solsatra.android.ANMP.GloftTRHM.InGameBrowser;
import com.solsatra.android.ANMP.GloftTRHM.MyVideoView;
import com.solsatra.android.ANMP.GloftTRHM.R;
import com.solsatra.android.ANMP.GloftTRHM.SplashScreenActivity;
import com.solsatra.android.ANMP.GloftTRHM.ToastRunnable;

import java.lang.reflect.Field;
import java.util.Vector;

public class GL2JNIActivity extends Activity {

	private static final String TAG = "GLF";

	/**
	 * Shared GL view and its container, built by createView and set to null in onPause when the
	 * activity is finishing; onPause and onResume skip the rendering calls while view is null.
	 */
	public static GL2JNIView view;
	public static RelativeLayout layout;
	static Toast toast;

	/**
	 * Gates sensor-driven landscape in onResume and updateOrientation; sSetOrientationState
	 * changes it, and every run of initGame sets it back to true.
	 */
	public static boolean autoRotateEnabled = true;

	/**
	 * Filled once in onCreate from isRestricted(), so user restrictions that change after creation
	 * are not seen by sIsRestrictedDevice.
	 */
	private static boolean restrictedDevice = false;

	/**
	 * initGame sets this only while it is null, so a second activity object does not replace a
	 * live one; onPause clears it when the activity is finishing.
	 */
	public static GL2JNIActivity instance = null;

	/**
	 * The screen-on state wanted by callers. It is kept even while paused so that resumeEngine can
	 * apply it again, while onPause always releases the lock.
	 */
	public static boolean keepScreenOnFlag = true;
	static PowerManager.WakeLock wakeLock = null;

	/**
	 * Index from 0 to 10 stored by LanguageEndGame; launchVideoPlayer reads it to pick the
	 * subtitle file of the thor2_end video.
	 */
	public static int language = 0;
	/**
	 * Last index passed to sIGPLaunch, reused when onResume or handleInputDevice relaunch the IGP;
	 * a negative value is turned into 0 at that point.
	 */
	static int igpLanguage = 0;

	/**
	 * Device of the most recent key or motion event, overwritten on each dispatch.
	 */
	InputDevice currentDevice;
	/**
	 * Display rotation captured once, when initGame runs.
	 */
	int rotation;

	/** Name of the native library loaded on initialization */
	String libraryName = "gl2jni";

	/**
	 * Only has an effect if called before initGame runs its body, because that is where
	 * loadLibrary is called with this name.
	 */
	public final void setLibraryName( String name )
	{
		libraryName = name;
	}

	/** Load jni .so on initialization */
	public void loadLibrary( String name )
	{
		// System.loadLibrary maps the name to the platform's lib<name>.so and throws
		// UnsatisfiedLinkError if no such library is packaged.
		System.loadLibrary( name );
	}

	/** If overriden return false when initialization should be made later */
	public boolean isReady()
	{
		// onStart and onResume call initGame only when this returns true, so returning false
		// postpones all engine setup.
		return true;
	}

	/**
	 * Picks the warning text for the language index (1 gives the _Fra resource, 10 the _Tur one,
	 * and 0 or any other value the default). It then posts a ToastRunnable through runOnUiThread,
	 * so it may be called from any thread.
	 */
	static public void NoBackWarning( int language )
	{
		String text = null;

		switch ( language )
		{
			case 0:
				text = instance.getString( R.string.NoBackWarning_default );
				break;
			case 1:
				text = instance.getString( R.string.NoBackWarning_Fra );
				break;
			case 2:
				text = instance.getString( R.string.NoBackWarning_Deu );
				break;
			case 3:
				text = instance.getString( R.string.NoBackWarning_Ita );
				break;
			case 4:
				text = instance.getString( R.string.NoBackWarning_Spa );
				break;
			case 5:
				text = instance.getString( R.string.NoBackWarning_Bra );
				break;
			case 6:
				text = instance.getString( R.string.NoBackWarning_Jpn );
				break;
			case 7:
				text = instance.getString( R.string.NoBackWarning_Kor );
				break;
			case 8:
				text = instance.getString( R.string.NoBackWarning_Chn );
				break;
			case 9:
				text = instance.getString( R.string.NoBackWarning_Rus );
				break;
			case 10:
				text = instance.getString( R.string.NoBackWarning_Tur );
				break;

			// Negative or out-of-range indices, for example -1 or 11, fall back to the default
			// text.
			default:
				text = instance.getString( R.string.NoBackWarning_default );
				break;
		}
		instance.runOnUiThread( new ToastRunnable( text ) );
	}

	/**
	 * Same index-to-resource mapping as NoBackWarning, but it returns the string instead of
	 * showing it; for example 3 gives the _Ita text and 42 the default one.
	 */
	static public String GetTextSafeSwitch( int language )
	{
		String text = null;

		switch ( language )
		{
			case 0:
				text = instance.getString( R.string.GetTextSafeSwitch_default );
				break;
			case 1:
				text = instance.getString( R.string.GetTextSafeSwitch_Fra );
				break;
			case 2:
				text = instance.getString( R.string.GetTextSafeSwitch_Deu );
				break;
			case 3:
				text = instance.getString( R.string.GetTextSafeSwitch_Ita );
				break;
			case 4:
				text = instance.getString( R.string.GetTextSafeSwitch_Spa );
				break;
			case 5:
				text = instance.getString( R.string.GetTextSafeSwitch_Bra );
				break;
			case 6:
				text = instance.getString( R.string.GetTextSafeSwitch_Jpn );
				break;
			case 7:
				text = instance.getString( R.string.GetTextSafeSwitch_Kor );
				break;
			case 8:
				text = instance.getString( R.string.GetTextSafeSwitch_Chn );
				break;
			case 9:
				text = instance.getString( R.string.GetTextSafeSwitch_Rus );
				break;
			case 10:
				text = instance.getString( R.string.GetTextSafeSwitch_Tur );
				break;

			default:
				text = instance.getString( R.string.GetTextSafeSwitch_default );
				break;
		}
		return text;
	}

	/**
	 * Returns the exit-game text, using the same 0 to 10 mapping with a default fallback.
	 */
	static public String GetTextExitGame( int language )
	{
		String text = null;

		switch ( language )
		{
			case 0:
				text = instance.getString( R.string.GetTextExitGame_default );
				break;
			case 1:
				text = instance.getString( R.string.GetTextExitGame_Fra );
				break;
			case 2:
				text = instance.getString( R.string.GetTextExitGame_Deu );
				break;
			case 3:
				text = instance.getString( R.string.GetTextExitGame_Ita );
				break;
			case 4:
				text = instance.getString( R.string.GetTextExitGame_Spa );
				break;
			case 5:
				text = instance.getString( R.string.GetTextExitGame_Bra );
				break;
			case 6:
				text = instance.getString( R.string.GetTextExitGame_Jpn );
				break;
			case 7:
				text = instance.getString( R.string.GetTextExitGame_Kor );
				break;
			case 8:
				text = instance.getString( R.string.GetTextExitGame_Chn );
				break;
			case 9:
				text = instance.getString( R.string.GetTextExitGame_Rus );
				break;
			case 10:
				text = instance.getString( R.string.GetTextExitGame_Tur );
				break;

			default:
				text = instance.getString( R.string.GetTextExitGame_default );
				break;
		}
		return text;
	}

	/**
	 * Returns the reboot text, using the same 0 to 10 mapping with a default fallback.
	 */
	static public String GetTextRebootGame( int language )
	{
		String text = null;

		switch ( language )
		{
			case 0:
				text = instance.getString( R.string.GetTextRebootGame_default );
				break;
			case 1:
				text = instance.getString( R.string.GetTextRebootGame_Fra );
				break;
			case 2:
				text = instance.getString( R.string.GetTextRebootGame_Deu );
				break;
			case 3:
				text = instance.getString( R.string.GetTextRebootGame_Ita );
				break;
			case 4:
				text = instance.getString( R.string.GetTextRebootGame_Spa );
				break;
			case 5:
				text = instance.getString( R.string.GetTextRebootGame_Bra );
				break;
			case 6:
				text = instance.getString( R.string.GetTextRebootGame_Jpn );
				break;
			case 7:
				text = instance.getString( R.string.GetTextRebootGame_Kor );
				break;
			case 8:
				text = instance.getString( R.string.GetTextRebootGame_Chn );
				break;
			case 9:
				text = instance.getString( R.string.GetTextRebootGame_Rus );
				break;
			case 10:
				text = instance.getString( R.string.GetTextRebootGame_Tur );
				break;

			default:
				text = instance.getString( R.string.GetTextRebootGame_default );
				break;
		}
		return text;
	}

	/**
	 * Returns the restricted-device warning, using the same 0 to 10 mapping with a default
	 * fallback.
	 */
	static public String GetTextWarningRestricted( int language )
	{
		String text = null;

		switch ( language )
		{
			case 0:
				text = instance.getString( R.string.GetTextWarningRestricted_default );
				break;
			case 1:
				text = instance.getString( R.string.GetTextWarningRestricted_Fra );
				break;
			case 2:
				text = instance.getString( R.string.GetTextWarningRestricted_Deu );
				break;
			case 3:
				text = instance.getString( R.string.GetTextWarningRestricted_Ita );
				break;
			case 4:
				text = instance.getString( R.string.GetTextWarningRestricted_Spa );
				break;
			case 5:
				text = instance.getString( R.string.GetTextWarningRestricted_Bra );
				break;
			case 6:
				text = instance.getString( R.string.GetTextWarningRestricted_Jpn );
				break;
			case 7:
				text = instance.getString( R.string.GetTextWarningRestricted_Kor );
				break;
			case 8:
				text = instance.getString( R.string.GetTextWarningRestricted_Chn );
				break;
			case 9:
				text = instance.getString( R.string.GetTextWarningRestricted_Rus );
				break;
			case 10:
				text = instance.getString( R.string.GetTextWarningRestricted_Tur );
				break;

			default:
				text = instance.getString( R.string.GetTextWarningRestricted_default );
				break;
		}
		return text;
	}

	/**
	 * Returns the text from the BestGrap resources. The method name says GFX_ but the resource
	 * names do not.
	 */
	static public String GetTextGFX_BestGrap( int language )
	{
		String text = null;

		switch ( language )
		{
			case 0:
				text = instance.getString( R.string.GetTextBestGrap_default );
				break;
			case 1:
				text = instance.getString( R.string.GetTextBestGrap_Fra );
				break;
			case 2:
				text = instance.getString( R.string.GetTextBestGrap_Deu );
				break;
			case 3:
				text = instance.getString( R.string.GetTextBestGrap_Ita );
				break;
			case 4:
				text = instance.getString( R.string.GetTextBestGrap_Spa );
				break;
			case 5:
				text = instance.getString( R.string.GetTextBestGrap_Bra );
				break;
			case 6:
				text = instance.getString( R.string.GetTextBestGrap_Jpn );
				break;
			case 7:
				text = instance.getString( R.string.GetTextBestGrap_Kor );
				break;
			case 8:
				text = instance.getString( R.string.GetTextBestGrap_Chn );
				break;
			case 9:
				text = instance.getString( R.string.GetTextBestGrap_Rus );
				break;
			case 10:
				text = instance.getString( R.string.GetTextBestGrap_Tur );
				break;

			default:
				text = instance.getString( R.string.GetTextBestGrap_default );
				break;
		}
		return text;
	}

	/**
	 * Returns the text from the BestPerf resources, using the same 0 to 10 mapping.
	 */
	static public String GetTextGFX_BestPerf( int language )
	{
		String text = null;

		switch ( language )
		{
			case 0:
				text = instance.getString( R.string.GetTextBestPerf_default );
				break;
			case 1:
				text = instance.getString( R.string.GetTextBestPerf_Fra );
				break;
			case 2:
				text = instance.getString( R.string.GetTextBestPerf_Deu );
				break;
			case 3:
				text = instance.getString( R.string.GetTextBestPerf_Ita );
				break;
			case 4:
				text = instance.getString( R.string.GetTextBestPerf_Spa );
				break;
			case 5:
				text = instance.getString( R.string.GetTextBestPerf_Bra );
				break;
			case 6:
				text = instance.getString( R.string.GetTextBestPerf_Jpn );
				break;
			case 7:
				text = instance.getString( R.string.GetTextBestPerf_Kor );
				break;
			case 8:
				text = instance.getString( R.string.GetTextBestPerf_Chn );
				break;
			case 9:
				text = instance.getString( R.string.GetTextBestPerf_Rus );
				break;
			case 10:
				text = instance.getString( R.string.GetTextBestPerf_Tur );
				break;

			default:
				text = instance.getString( R.string.GetTextBestPerf_default );
				break;
		}
		return text;
	}

	/**
	 * Returns the GFX_Default text, using the same 0 to 10 mapping.
	 */
	static public String GetTextGFX_Default( int language )
	{
		String text = null;

		switch ( language )
		{
			case 0:
				text = instance.getString( R.string.GetTextGFX_Default_default );
				break;
			case 1:
				text = instance.getString( R.string.GetTextGFX_Default_Fra );
				break;
			case 2:
				text = instance.getString( R.string.GetTextGFX_Default_Deu );
				break;
			case 3:
				text = instance.getString( R.string.GetTextGFX_Default_Ita );
				break;
			case 4:
				text = instance.getString( R.string.GetTextGFX_Default_Spa );
				break;
			case 5:
				text = instance.getString( R.string.GetTextGFX_Default_Bra );
				break;
			case 6:
				text = instance.getString( R.string.GetTextGFX_Default_Jpn );
				break;
			case 7:
				text = instance.getString( R.string.GetTextGFX_Default_Kor );
				break;
			case 8:
				text = instance.getString( R.string.GetTextGFX_Default_Chn );
				break;
			case 9:
				text = instance.getString( R.string.GetTextGFX_Default_Rus );
				break;
			case 10:
				text = instance.getString( R.string.GetTextGFX_Default_Tur );
				break;

			default:
				text = instance.getString( R.string.GetTextGFX_Default_default );
				break;
		}
		return text;
	}

	static public void LanguageEndGame( int language )
	{
		// Only records the index; it takes effect the next time launchVideoPlayer builds a
		// thor2_end intent.
		GL2JNIActivity.language = language;
	}

	/**
	 * Schedules the activity's own launch intent through AlarmManager 4000 ms ahead on the wall
	 * clock, sleeps 1500 ms on the calling thread, then kills the process. The relaunch therefore
	 * happens in a fresh process about 2.5 s after the kill.
	 */
	private static void RestartGame()
	{
		AlarmManager alm = (AlarmManager) instance.getSystemService( Context.ALARM_SERVICE );
		Intent i = new Intent( instance.getIntent() );
		PendingIntent pi = PendingIntent.getActivity( instance.getBaseContext(), 0, i, 0 );
		alm.set( AlarmManager.RTC, System.currentTimeMillis() + 4000, pi );
		try
		{
			// An interrupted sleep is ignored, and the kill follows either way.
			Thread.sleep( 1500 );
		}
		catch ( Exception e )
		{
		}
		android.os.Process.killProcess( android.os.Process.myPid() );
	}

	/** Static entry points that forward to the current instance */
	static public void sExitGame()
	{
		// Clearing initialized first means onPause skips GL2JNILib.onPause and a later onStart or
		// onResume runs initGame again; the exit itself runs later, in the ExitRunnable posted by
		// scheduleExit.
		instance.initialized = false;
		instance.scheduleExit();
	}

	static public void sRestartGame()
	{
		GL2JNIActivity.RestartGame();
	}

	static public void sBrowserLaunch( String url )
	{
		instance.launchBrowser( url );
	}

	static public void sShowInterstitial( int index )
	{
		instance.showInterstitial( index );
	}

	static public void sShowFreeCash()
	{
		instance.showFreeCash();
	}

	static public void sKeepScreenOn( boolean on )
	{
		// The flag is stored whether or not the lock state changed, so resumeEngine can apply it
		// again after a pause.
		keepScreenOnFlag = on;
		GL2JNIActivity.keepScreenOn( on );
	}

	/** Acquires or releases the wake lock; returns true if its state changed */
	public static boolean keepScreenOn( boolean on )
	{
		// Does nothing until initGame has created wakeLock. Asking for the state the lock already
		// has returns false; for example, on=true while the lock is held.
		boolean changed = false;
		if ( wakeLock != null )
		{
			if ( on && !wakeLock.isHeld() )
			{
				wakeLock.acquire();
				changed = true;
			}
			else if ( !on && wakeLock.isHeld() )
			{
				wakeLock.release();
				changed = true;
			}
		}
		return changed;
	}

	static public boolean sCheckFreeCashReady()
	{
		return instance.checkFreeCashReady();
	}

	public boolean checkFreeCashReady()
	{
		return false;
	}

	static public boolean sLaunchVideoPlayer( String name )
	{
		return instance.launchVideoPlayer( name );
	}

	/** Starts the video player activity; subtitles of the end video follow the end game language */
	private boolean launchVideoPlayer( String name )
	{
		try
		{
			// The flag is set before the intent is built and before startActivityForResult is
			// reached.
			MyVideoView.isStarting = true;
			Intent intent = new Intent();
			intent.setClassName( getPackageName(), getPackageName() + ".MyVideoView" );
			// Names are matched by case-insensitive substring in this order, so a name containing
			// both "marvel" and "thor2_end" plays the bundled marvel clip.
			if ( name.toLowerCase().contains( "marvel" ) )
			{
				// Bundled clips are addressed as android.resource URIs built from the package name
				// and the raw resource id.
				intent.putExtra( "video_name", "android.resource://" + getPackageName() + "/" + R.raw.marvel );
			}
			else if ( name.toLowerCase().contains( "solsatra" ) )
			{
				intent.putExtra( "video_name", "android.resource://" + getPackageName() + "/" + R.raw.solsatra );
			}
			else if ( name.toLowerCase().contains( "thor2_intro" ) )
			{
				intent.putExtra( "video_name", "android.resource://" + getPackageName() + "/" + R.raw.thor2_intro );
				intent.putExtra( "subtitle_name", "thor2_intro_sub" );
			}
			else if ( name.toLowerCase().contains( "thor2_end" ) )
			{
				// The end video is read from the folder that SUtils.getSDFolder returns, with the
				// given name as the file name, rather than from resources.
				intent.putExtra( "video_name", SUtils.getSDFolder() + "/" + name );
				String subtitle;
				// Index 5 maps to the _por file and 8 to the _zho file, while 0 and any unknown
				// index use the _eng file.
				switch ( language )
				{
					case 1:
						subtitle = "thor2_end_sub_fra_custom.srt";
						break;
					case 2:
						subtitle = "thor2_end_sub_deu_custom.srt";
						break;
					case 3:
						subtitle = "thor2_end_sub_ita_custom.srt";
						break;
					case 4:
						subtitle = "thor2_end_sub_spa_custom.srt";
						break;
					case 5:
						subtitle = "thor2_end_sub_por_custom.srt";
						break;
					case 6:
						subtitle = "thor2_end_sub_jpn_custom.srt";
						break;
					case 7:
						subtitle = "thor2_end_sub_kor_custom.srt";
						break;
					case 8:
						subtitle = "thor2_end_sub_zho_custom.srt";
						break;
					case 9:
						subtitle = "thor2_end_sub_rus_custom.srt";
						break;
					case 10:
						subtitle = "thor2_end_sub_tur_custom.srt";
						break;

					default:
						subtitle = "thor2_end_sub_eng_custom.srt";
						break;
				}
				intent.putExtra( "subtitle_name", subtitle );
			}
			// A name that matches none of the branches still starts the player, only without a
			// video_name extra.
			startActivityForResult( intent, 200 );
			return true;
		}
		catch ( Exception e )
		{
			// Any failure, including a null name throwing at toLowerCase, is reported as false.
			return false;
		}
	}

	public void launchIGP( int lang, String module )
	{
		// Try the freemium IGP activity first, then fall back to the classic one
		if ( lang < 0 )
		{
			// Negative language indices are clamped to 0 before either activity is tried.
			lang = 0;
		}
		try
		{
			String activityName = getPackageName() + ".IGPFreemiumActivity";
			// Class.forName checks that the activity class is packaged. If it is missing,
			// ClassNotFoundException skips the launch and control falls through to the second
			// attempt.
			Class.forName( activityName );
			Intent i = new Intent();
			i.setClassName( getPackageName(), activityName );
			// With NO_HISTORY, the freemium activity is not kept on the back stack once the user
			// leaves it.
			i.setFlags( Intent.FLAG_ACTIVITY_NO_HISTORY );
			i.putExtra( "language", lang );
			i.putExtra( "gamecode", module );
			startActivity( i );
			return;
		}
		catch ( ClassNotFoundException e )
		{
		}
		catch ( Throwable t )
		{
			t.printStackTrace();
		}
		try
		{
			// The classic activity is started without NO_HISTORY. If neither class exists, nothing
			// is launched and no error is printed.
			String activityName = getPackageName() + ".IGPActivity";
			Class.forName( activityName );
			Intent i = new Intent();
			i.setClassName( getPackageName(), activityName );
			i.putExtra( "language", lang );
			i.putExtra( "gamecode", module );
			startActivity( i );
			return;
		}
		catch ( ClassNotFoundException e )
		{
		}
		catch ( Throwable t )
		{
			t.printStackTrace();
		}
	}

	public void launchBrowser( String url )
	{
		try
		{
			// Null or empty URLs are ignored. A start failure, such as no app handling the URI, is
			// printed and swallowed.
			if ( url != null && url.length() > 0 )
			{
				Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( url ) );
				startActivity( intent );
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}

	static public void sIGPLaunch( int lang, String module )
	{
		// Stores the raw index, which may be negative, for later relaunches from onResume.
		igpLanguage = lang;
		instance.launchIGP( lang, module );
	}

	public void showBanner( int position )
	{
	}

	static public void sShowBanner( int position )
	{
		instance.showBanner( position );
	}

	static public void sLoadFreeCash( int offers )
	{
		instance.loadFreeCash( offers );
	}

	public void loadFreeCash( int offers )
	{
		//dummy
	}

	static public void sResetUpdateFreeCash()
	{
		instance.resetUpdateFreeCash();
	}

	public void resetUpdateFreeCash()
	{
	}

	static public int sUpdateFreeCash()
	{
		return instance.updateFreeCash();
	}
	
	static public int sIsKeyboardVisible()
	{
		return instance.getKeyboardVisible();
	}
	
	public int getKeyboardVisible()
	{
		return 0;
	}
	

	static private boolean IsRestrictedDevice()
	{
		return restrictedDevice;
	}

	static public boolean sIsRestrictedDevice()
	{
		return restrictedDevice;
	}

	public int updateFreeCash()
	{
		return 0;
	}
	
	static public byte[] sGetKeyboardText()
	{
		return instance.getKeyboardText();
	}
	
	public byte[] getKeyboardText()
	{
		return null;
	}
	
	static public void sShowKeyboard(int flag, String initialText, int maxLength)
	{
		instance.showKeyboard(flag,initialText);
	}
	static public void sHideBanner()
	{
		instance.hideBanner();
	}
	public void showKeyboard(int flag, String initialText)
	{
		
	}
	public void hideBanner()
	{
	}

	public void showFreeCash()
	{
	}

	public void onIGPClosed()
	{
		GL2JNILib.OnIGPClosed();
	}

	public void setResourcePath( String path )
	{
		GL2JNILib.setResourcePath( path );
	}

	public float getScreenScale()
	{
		return 0.0f;
	}

	public void createView()
	{
		// The view is created on the application context and wrapped in a RelativeLayout that
		// becomes the content view; requestFocus gives the view input focus.
		view = new GL2JNIView( getApplication(), false );
		layout = new RelativeLayout( this );
		layout.addView( view );
		setContentView( layout );
		view.requestFocus();
	}

	public void showInterstitial( int which )
	{
	}

	/** Posts the exit task on the UI handler */
	public void scheduleExit()
	{
		// Posting defers the exit until the current callback returns, so a key handler that calls
		// this finishes first.
		handler.post( new ExitRunnable( this ) );
	}

	public final int getScreenWidth()
	{
		Display display = ( (WindowManager) getSystemService( Context.WINDOW_SERVICE ) ).getDefaultDisplay();
		// The GL view reports the window's size once laid out; until then the display's is given
		return screenWidth > 0 ? screenWidth : display.getWidth();
	}

	public final int getScreenHeight()
	{
		Display display = ( (WindowManager) getSystemService( Context.WINDOW_SERVICE ) ).getDefaultDisplay();
		return screenHeight > 0 ? screenHeight : display.getHeight();
	}

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		// The asset manager is stored before initGame, which later passes it to the native side
		// with setAssetManager.
		GL2JNILib.assetManager = getAssets();

		POWERA.onCreate( this );

		// isRestricted is evaluated once here. The result goes into the static field even though
		// it is written through this.
		this.restrictedDevice = this.isRestricted();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		POWERA.onDestroy();
	}

	/**
	 * Limits the touchpad work in onUserInteraction to the first interaction.
	 */
	public boolean userInteracted = false;

	/**
	 * Set when onPause pauses the engine and cleared by resumeEngine, so the engine is not paused
	 * or resumed twice in one cycle.
	 */
	public boolean paused = false;
	private Process process = null;

	/** Makes the current instance immersive */
	public static void ActivityImmersive()
	{
		LowProfileListener.makeActivityImmersive( instance );
	}

	public final int orientationDefault = 0;
	public final int orientationPortrait = 1;
	public final int orientationLandscape = 2;

	@Override
	protected void onPause()
	{
		super.onPause();

		// The listener is removed on each pause and registered again in onResume.
		LowProfileListener.unRegisterListener( this );

		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD )
		{
			if ( orientationListener != null )
			{
				orientationListener.disable();
			}
		}

		if ( view != null )
		{
			InputMethodManager mgr = (InputMethodManager) getSystemService( INPUT_METHOD_SERVICE );
			mgr.hideSoftInputFromWindow( getCurrentFocus().getWindowToken(), 0 );
			// Rendering stops on every pause whenever a view exists, even if the engine was never
			// initialized.
			view.pauseRendering();
		}

		POWERA.onPause();

		// The engine is paused at most once per cycle and only after initialization, with the wake
		// lock released before the native pause.
		if ( initialized )
		{
			if ( !paused )
			{
				keepScreenOn( false );
				GL2JNILib.onPause();
				paused = true;
			}
		}

		// A finishing activity clears the shared statics, stops the service that matches its
		// launch intent and kills the process, so no later lifecycle callbacks run.
		if ( isFinishing() )
		{
			instance = null;
			view = null;
			layout = null;

			if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD )
			{
				if ( orientationListener != null )
				{
					orientationListener.disable();
					orientationListener = null;
				}
			}

			initialized = false;
			stopService( getIntent() );
			android.os.Process.killProcess( android.os.Process.myPid() );
		}
	}

	/** Whether initialization has been done */
	protected boolean initialized = false;

	private void initGame()
	{
		// The body runs only while initialized is false. Both onStart and onResume call this
		// method, so the first of them does the work.
		if ( !initialized )
		{
			if ( instance == null )
			{
				instance = this;
			}

			loadLibrary( libraryName );
			// Above FROYO the requested orientation follows the system auto-rotate setting: 1
			// allows sensor landscape and any other value pins landscape. A missing setting first
			// requests sensor landscape in the catch, but because sysAutoRotate stays 0 it then
			// ends on fixed landscape.
			if ( Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO )
			{

				int sysAutoRotate = 0;

				try
				{
					sysAutoRotate = Settings.System.getInt( getContentResolver(), Settings.System.ACCELEROMETER_ROTATION );
				}
				catch ( Settings.SettingNotFoundException snfe )
				{
					setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE );
				}

				if ( sysAutoRotate != 1 )
				{
					setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
				}
				else
				{
					setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE );
				}

			}
			autoRotateEnabled = true;

			Display display = ( (WindowManager) getSystemService( Context.WINDOW_SERVICE ) ).getDefaultDisplay();
			rotation = display.getRotation();

			if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD )
			{
				// The listener is only built here; onResume enables it and onPause disables it.
				orientationListener = new ScreenOrientationListener( this, this );
			}

			// The lock is created unheld; only keepScreenOn acquires or releases it.
			wakeLock = ( (PowerManager) instance.getSystemService( Context.POWER_SERVICE ) )
					.newWakeLock( PowerManager.FULL_WAKE_LOCK, "GL2JNIActivity" );

			GL2JNILib.init();
			GL2JNILib.setAssetManager( GL2JNILib.assetManager );

			// initialized is set only after everything above succeeds, so an exception leaves it
			// false and the next onStart or onResume tries again.
			initialized = true;
		}
	}

	/**
	 * Created while the activity is constructed on the main thread, so the runnables posted by
	 * scheduleExit run on that thread.
	 */
	private Handler handler = new Handler();

	@Override
	protected void onResume()
	{
		super.onResume();

		// Immersive mode and its listener are applied on every resume, matching the unregister in
		// onPause.
		LowProfileListener.makeActivityImmersive( this );
		LowProfileListener.registerListener( this );

		if ( isReady() )
		{
			initGame();

			if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD )
			{
				if ( orientationListener != null )
				{
					orientationListener.enable();
				}
			}
			POWERA.onResume();

			if ( view != null )
			{
				view.resumeRendering();
				view.requestFocus();
			}

			if ( initialized )
			{
				if ( paused )
				{
					// Without window focus, paused stays true and onWindowFocusChanged resumes the
					// engine when the focus comes.
					if ( instance.hasWindowFocus() )
					{
						resumeEngine();
					}
				}
			}
		}

		// Runs whether or not isReady passed. Sensor landscape is chosen only if both the game
		// flag and the system setting allow it, and the setting counts as 0 when it is missing.
		if ( autoRotateEnabled && Settings.System.getInt( getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0 ) == 1 )
		{
			setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE );
		}
		else
		{
			setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
		}

		// If the freemium IGP activity is marked active, it is launched again with the stored
		// index clamped at 0, so it comes back in front of the game after a resume.
		if ( IGPFreemiumActivity.isActive && instance != null )
		{
			int lang = igpLanguage < 0 ? 0 : igpLanguage;
			instance.launchIGP( lang, "TRHM" );
		}
	}

	private void resumeEngine()
	{
		// Shared by onResume and onWindowFocusChanged. Clearing paused below makes whichever
		// caller comes second skip the resume.
		keepScreenOn( keepScreenOnFlag );
		GL2JNILib.onResume();
		paused = false;

		// resume the video player if it is not playing
		if ( GameActivity.movieView != null && !GameActivity.movieView.isVideoPlaying() )
		{
			GameActivity.movieView.resumeVideo();
		}
	}

	@Override
	public void onWindowFocusChanged( boolean hasFocus )
	{
		super.onWindowFocusChanged( hasFocus );
		// On a device the window gets its focus after onResume, which then left the engine paused
		if ( hasFocus && initialized && paused )
		{
			resumeEngine();
		}
	}

	@Override
	public void onUserInteraction()
	{
		// On the first interaction only, the decor view's parent is handed to
		// GL2JNILib.processTouchpadAsPointer. Errors are ignored, but the interaction is still
		// marked as handled, so it is never retried.
		if ( !userInteracted )
		{
			try
			{
				View rootView = getWindow().getDecorView().getRootView();

				if ( rootView != null )
				{
					ViewParent p = rootView.getParent();
					if ( p != null )
					{
						GL2JNILib.processTouchpadAsPointer( 0, p, true );
					}
				}
			}
			catch ( Exception e )
			{
			}

			userInteracted = true;
		}
	}

	private void enableTouchpadPointer( boolean enable )
	{
		try
		{
			View rootView = getWindow().getDecorView().getRootView();

			if ( rootView != null )
			{
				ViewParent p = rootView.getParent();
				if ( p != null )
				{
					GL2JNILib.processTouchpadAsPointer( 0, p, true );
				}
			}
		}
		catch ( Exception e )
		{
		}
	}

	@Override
	public void onConfigurationChanged( Configuration newConfig )
	{
		super.onConfigurationChanged( newConfig );
		// A configuration change that arrives while uninitialized, for example after sExitGame,
		// redoes the native init and asset handoff without loadLibrary, the wake lock or the
		// orientation setup that initGame performs.
		if ( !initialized )
		{
			GL2JNILib.init();
			GL2JNILib.setAssetManager( GL2JNILib.assetManager );
			initialized = true;
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		if ( false )
		{
			finish();
		}
		else
		{
			// The initialized flag keeps the later onResume call from repeating this work.
			if ( isReady() )
			{
				initGame();
			}
		}
	}

	/**
	 * Zero means not yet known; getScreenWidth and getScreenHeight then fall back to the display
	 * size.
	 */
	int screenWidth = 0;
	int screenHeight = 0;

	@Override
	public void finish()
	{
		super.finish();
	}

	@Override
	@SuppressWarnings( "deprecation" )
	public boolean isRestricted()
	{
		// From API 18, returns true if any of the nine listed user restrictions is set;
		// DISALLOW_INSTALL_APPS alone is enough, for example. Earlier API levels or any exception
		// give false.
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 )
		{
			try
			{
				UserManager um = (UserManager) this.getSystemService( USER_SERVICE );
				Bundle b = um.getUserRestrictions();
				boolean restrictedDevice = false;
				restrictedDevice = restrictedDevice || b.getBoolean( UserManager.DISALLOW_MODIFY_ACCOUNTS, false );
				restrictedDevice = restrictedDevice || b.getBoolean( UserManager.DISALLOW_CONFIG_BLUETOOTH, false );
				restrictedDevice = restrictedDevice || b.getBoolean( UserManager.DISALLOW_CONFIG_CREDENTIALS, false );
				restrictedDevice = restrictedDevice || b.getBoolean( UserManager.DISALLOW_CONFIG_WIFI, false );
				restrictedDevice = restrictedDevice || b.getBoolean( UserManager.DISALLOW_INSTALL_APPS, false );
				restrictedDevice = restrictedDevice || b.getBoolean( UserManager.DISALLOW_REMOVE_USER, false );
				restrictedDevice = restrictedDevice || b.getBoolean( UserManager.DISALLOW_SHARE_LOCATION, false );
				restrictedDevice = restrictedDevice || b.getBoolean( UserManager.DISALLOW_UNINSTALL_APPS, false );
				restrictedDevice = restrictedDevice || b.getBoolean( UserManager.DISALLOW_USB_FILE_TRANSFER, false );

				return restrictedDevice;
			}
			catch ( Exception e )
			{
			}
		}

		return false;
	}

	private void makeImmersive()
	{
		LowProfileListener.makeActivityImmersive( this );
	}

	private int getTargetRotation()
	{
		Display display = getWindowManager().getDefaultDisplay();
		int rotation = display.getRotation();

		// ROTATION_0 and ROTATION_90 map to landscape, while ROTATION_180 and ROTATION_270 map to
		// reverse landscape.
		if ( ( rotation == Surface.ROTATION_0 ) || ( rotation == Surface.ROTATION_90 ) )
		{
			return ( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
		}

		return ( ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE );
	}

	/** Sensor landscape when auto rotation is allowed, else the landscape side matching the display */
	private void updateOrientation( boolean autoRotate )
	{
		int orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		if ( autoRotate && Settings.System.getInt( getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0 ) == 1 )
		{
			orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
		}
		else
		{
			// For example, a display at ROTATION_270 requests reverse landscape, so turning
			// auto-rotation off keeps the current side instead of flipping the picture.
			int displayRotation = getWindowManager().getDefaultDisplay().getRotation();
			if ( displayRotation != Surface.ROTATION_0 && displayRotation != Surface.ROTATION_90 )
			{
				orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
			}
		}
		setRequestedOrientation( orientation );
	}

	/**
	 * Built in initGame on GINGERBREAD and above, enabled in onResume, disabled in onPause and
	 * dropped when the activity finishes.
	 */
	private OrientationEventListener orientationListener = null;

	static public void SendAppToBack()
	{
		// With true, the whole task moves to the back even when this activity is not the root of
		// the task.
		instance.moveTaskToBack( true );
	}

	static public void triggerStateHDMI( boolean state )
	{
		GL2JNILib.TriggerStateHDMI( state );
	}

	static public void sSetOrientationState( boolean state )
	{
		// The flag is stored so that onResume applies the same choice again; the orientation is
		// then updated at once.
		GL2JNIActivity.autoRotateEnabled = state;
		GL2JNIActivity.instance.updateOrientation( state );
	}

	static public void SetOrientation( int orientation )
	{
		// Ignored before GINGERBREAD, when no instance exists or before initialization. Otherwise
		// the value goes straight to setRequestedOrientation, so it must be an ActivityInfo
		// orientation constant.
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD )
		{
			if ( instance == null )
			{
				return;
			}

			if ( !instance.initialized )
			{
				return;
			}

			instance.setRequestedOrientation( orientation );
		}
	}

	static private void WelcomeScreenLaunch( int language )
	{
		// Copies three native user ids, indices 0 to 2, into InGameBrowser before the splash
		// screen starts; a negative language index becomes 0.
		InGameBrowser.firstUserId = GL2JNILib.nativeGetUserID( 0 );
		InGameBrowser.secondUserId = GL2JNILib.nativeGetUserID( 1 );
		InGameBrowser.thirdUserId = GL2JNILib.nativeGetUserID( 2 );
		SplashScreenActivity.cacheAndStart( language < 0 ? 0 : language );

	}

	static public void sWelcomeScreenLaunch( int language )
	{
		WelcomeScreenLaunch( language );
	}

	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event )
	{
		// Called for every key before filtering, including the volume and camera keys.
		LowProfileListener.onKeyDown( this, keyCode );

		// Volume and camera keys return false so the system still handles them. Every other key
		// goes to the engine and is consumed, and while GameActivity.initStage is 1 it also
		// schedules an exit.
		switch ( keyCode )
		{
			case KeyEvent.KEYCODE_VOLUME_UP:
			case KeyEvent.KEYCODE_VOLUME_DOWN:
			case KeyEvent.KEYCODE_CAMERA:
				break;
			default:
				if ( GameActivity.initStage == 1 )
				{
					instance.scheduleExit();
				}

				GL2JNILib.OnKeyDown( keyCode );
				return true;

		}

		return false;
	}

	@Override
	public boolean onKeyUp( int keyCode, KeyEvent event )
	{

		// Mirrors onKeyDown, including the exit while initStage is 1, but without the
		// LowProfileListener call.
		switch ( keyCode )
		{
			case KeyEvent.KEYCODE_VOLUME_UP:
			case KeyEvent.KEYCODE_VOLUME_DOWN:
			case KeyEvent.KEYCODE_CAMERA:
				break;
			default:
				if ( GameActivity.initStage == 1 )
				{
					instance.scheduleExit();
				}
				GL2JNILib.OnKeyUp( keyCode );
				return true;
		}
		return false;
	}

	public static float ProcessAxis( InputDevice.MotionRange range, float val )
	{
		// Outside the flat zone the magnitude is divided by the range minimum or maximum. With min
		// -1, max 1 and flat 0.1: 0.05 gives 0, -0.5 gives 0.5 / -1 = -0.5, and 0.8 gives 0.8.
		float abs = Math.abs( val );
		// A device without this axis has no range; the axis then stays at rest
		if ( range == null || abs <= range.getFlat() )
			return 0.0f;
		return val < 0.0f ? abs / range.getMin() : abs / range.getMax();
	}

	/**
	 * Devices seen so far, compared by reference in handleInputDevice.
	 */
	Vector knownDevices = new Vector();

	private void handleInputDevice( InputEvent event )
	{
		// Records the event's device in knownDevices if it is not already there. It then walks the
		// list, reports devices not matched against the system's devices to GL2JNILib.RemoveDevice
		// by name, and drops them.
		currentDevice = event.getDevice();

		int[] ids = InputDevice.getDeviceIds();

		boolean found = false;
		for ( Object device : knownDevices )
		{
			found = found || ( currentDevice == device );
		}

		if ( !found )
		{
			knownDevices.add( currentDevice );
		}

		found = false;
		for ( Object deviceAux : knownDevices )
		{
			InputDevice device = (InputDevice) deviceAux;
			for ( int i = 0; i < ids.length; ++i )
			{
				InputDevice inputDevice = InputDevice.getDevice( i );
				found = found || ( inputDevice != null && inputDevice == device );
			}
			if ( !found )
			{
				GL2JNILib.RemoveDevice( device.getName() );
				knownDevices.remove( device );
			}
		}

		if ( IGPFreemiumActivity.isActive && instance != null )
		{
			int lang = igpLanguage < 0 ? 0 : igpLanguage;
			instance.launchIGP( lang, "TRHM" );
		}
	}

	@Override
	public boolean dispatchGenericMotionEvent( MotionEvent ev )
	{
		// Only joystick-class ACTION_MOVE events from a non-null device are forwarded. Every event
		// still reaches super, so forwarding never consumes it.
		if ( ( ev.getSource() & InputDevice.SOURCE_CLASS_JOYSTICK ) == 0 )
		{
			return super.dispatchGenericMotionEvent( ev );
		}
		if ( ev.getAction() != MotionEvent.ACTION_MOVE )
		{
			return super.dispatchGenericMotionEvent( ev );
		}

		// The default input method id is looked up on every event and sent with the device name.
		String inputMethod = Settings.Secure.getString( getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD );

		currentDevice = ev.getDevice();

		if ( currentDevice == null )
		{
			return super.dispatchGenericMotionEvent( ev );
		}

		String deviceName = currentDevice.getName();

		// Ranges are queried for the event's own source; a missing axis gives null, which
		// ProcessAxis turns into 0.
		InputDevice.MotionRange rangeX = currentDevice.getMotionRange( MotionEvent.AXIS_X, ev.getSource() );
		InputDevice.MotionRange rangeY = currentDevice.getMotionRange( MotionEvent.AXIS_Y, ev.getSource() );
		InputDevice.MotionRange rangeZ = currentDevice.getMotionRange( MotionEvent.AXIS_Z, ev.getSource() );
		InputDevice.MotionRange rangeRZ = currentDevice.getMotionRange( MotionEvent.AXIS_RZ, ev.getSource() );

		// Batched historical samples are sent oldest first, before the current sample, so the
		// engine sees each intermediate stick position.
		final int historySize = ev.getHistorySize();

		for ( int i = 0; i < historySize; i++ )
		{
			float x = ev.getHistoricalAxisValue( MotionEvent.AXIS_X, i );
			float y = ev.getHistoricalAxisValue( MotionEvent.AXIS_Y, i );
			float x1 = ev.getHistoricalAxisValue( MotionEvent.AXIS_Z, i );
			float y1 = ev.getHistoricalAxisValue( MotionEvent.AXIS_RZ, i );
			GL2JNILib.AnalogicStickEvent( deviceName, inputMethod, 0, ProcessAxis( rangeX, x ), ProcessAxis( rangeY, y ) );
			GL2JNILib.AnalogicStickEvent( deviceName, inputMethod, 1, ProcessAxis( rangeZ, x1 ), ProcessAxis( rangeRZ, y1 ) );

		}

		float x = ev.getAxisValue( MotionEvent.AXIS_X );
		float y = ev.getAxisValue( MotionEvent.AXIS_Y );

		// As for each historical sample, X/Y are sent as stick 0 and Z/RZ as stick 1.
		GL2JNILib.AnalogicStickEvent( deviceName, inputMethod, 0, ProcessAxis( rangeX, x ), ProcessAxis( rangeY, y ) );

		float x1 = ev.getAxisValue( MotionEvent.AXIS_Z );
		float y1 = ev.getAxisValue( MotionEvent.AXIS_RZ );

		GL2JNILib.AnalogicStickEvent( deviceName, inputMethod, 1, ProcessAxis( rangeZ, x1 ), ProcessAxis( rangeRZ, y1 ) );

		return super.dispatchGenericMotionEvent( ev );
	}

	@Override
	public boolean dispatchKeyEvent( KeyEvent event )
	{
		// Only the first event of a press is reported, with repeat count 0, both for down and for
		// up; true marks ACTION_DOWN. The event then continues to super either way.
		if ( event.getRepeatCount() == 0 )
		{
			String inputMethod = Settings.Secure.getString( getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD );
			// Sent instead of a name when the event has no device.
			String deviceName = "no device";
			currentDevice = event.getDevice();

			if ( currentDevice != null )
			{
				deviceName = currentDevice.getName();
			}

			int keyCode = event.getKeyCode();

			GL2JNILib.GamepadKeyEvent( deviceName, inputMethod, keyCode, event.getAction() == KeyEvent.ACTION_DOWN );
		}
		return super.dispatchKeyEvent( event );
	}

	/**
	 * Results from the video player (request 200) and the installer (request 0) are ignored.
	 */
	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data )
	{
	}

	/** Launches the installer activity if it has not been started yet */
	boolean launchInstaller()
	{
		try
		{
			String activityName = getPackageName() + ".installer.GameInstaller";
			Class<?> c = Class.forName( activityName );
			// do not launch if already started
			boolean started = false;
			try
			{
				// Reads the installer's public static sbStarted by reflection. If the field is
				// missing or unreadable, started stays false and the installer is launched.
				Field field = c.getField( "sbStarted" );
				started = field.getBoolean( null );
			}
			catch ( Exception e )
			{
			}
			if ( !started )
			{
				Intent i = new Intent();
				i.setClassName( getPackageName(), activityName );
				startActivityForResult( i, 0 );
				return true;
			}
		}
		catch ( ClassNotFoundException e )
		{
		}
		catch ( Throwable t )
		{
			t.printStackTrace();
		}
		// False means the class is absent, the installer is already started, or the launch threw.
		return false;
	}

}
