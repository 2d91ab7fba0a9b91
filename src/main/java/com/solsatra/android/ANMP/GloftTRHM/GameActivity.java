/*
 * Hosts the native game and answers its calls for ads, free cash, keyboard input, browser and IGP
 * launches, and exit. On the first resume it starts the installer activity and returns early. The
 * installer's result (request code 100) either ends the process or gives the native library the
 * resource folder. Later resumes run one-time setup for tracking, billing, push, social, porting
 * and data-sharing libraries, each behind a static flag so it runs once per process. createView
 * builds the layout, plays the intro movie and creates the ad server that every ad method relies
 * on.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.solsatra.GLSocialLib.GameAPI.GameAPIAndroidGLSocialLib;
import com.solsatra.GLSocialLib.PlatformAndroid;
import com.solsatra.GLSocialLib.facebook.FacebookAndroidGLSocialLib;
import com.solsatra.GLSocialLib.weibo.SinaWeiboAndroidGLSocialLib;
import com.solsatra.android.ANMP.GloftTRHM.GLUtils.Device;
import com.solsatra.android.ANMP.GloftTRHM.GLUtils.SUtils;
import com.solsatra.android.ANMP.GloftTRHM.GLUtils.Tracking;
import com.solsatra.android.ANMP.GloftTRHM.PushNotification.SimplifiedAndroidUtils;
import com.solsatra.android.ANMP.GloftTRHM.iab.InAppBilling;
import com.solsatra.android.ANMP.GloftTRHM.installer.GameInstaller;
import com.solsatra.android.ANMP.GloftTRHM.utils.GoogleAnalyticsTracker;
import com.solsatra.gameoptions.GameOptions;
import com.solsatra.glf.ExitRunnable;
import com.solsatra.glf.GL2JNIActivity;
import com.solsatra.glf.GL2JNILib;
import com.solsatra.glot.PortingJNI;

public class GameActivity extends GL2JNIActivity {

	/**
	 * Social objects created once by onResume; facebook and weibo are handed their own request
	 * codes in onActivityResult.
	 */
	private static PlatformAndroid platform = null;
	private static FacebookAndroidGLSocialLib facebook = null;
	private static SinaWeiboAndroidGLSocialLib weibo = null;
	private static DataSharing dataSharing = null;

	public static final int STATE_IDLE = 0;
	public static final int STATE_RUNNING = 1;
	public static final int STATE_PAUSED = 2;
	public static final int STATE_DONE = 3;
	public static final int STATE_ERROR = 4;
	public static RelativeLayout gameLayout = null;

	/**
	 * Built in onCreate with three HDMI actions; onResume registers hdmiReceiver with it.
	 */
	public static IntentFilter hdmiFilter;

	/**
	 * Set by the constructor, so it refers to the most recently constructed activity; the static
	 * methods and getActivityContext reach the activity through it.
	 */
	public static GameActivity instance2 = null;

	/**
	 * Text last committed by getKeyboardVisible, so a change is committed only once.
	 */
	static String lastInputText = "";

	/**
	 * Stored by UpdateCashWithAmount together with cashAmount.
	 */
	private static String cashLabel;
	private static String cashExtra;
	private static boolean billingInitialized = false;

	public static MovieView movieView = null;

	/**
	 * Set to 1 once createView has built the layout and the social API, and to 2 when the intro
	 * movie ends (MovieViewListener).
	 */
	public static int initStage = 0;

	/**
	 * One-time guards for the setup in onResume. Being static, they outlive a recreated activity,
	 * so each setup runs once per process.
	 */
	private static boolean socialInitialized = false;
	private static boolean sendInfoInitialized = false;
	private static boolean simplifiedInitialized = false;
	/**
	 * True until the installer reports back, and set again when the activity finishes; while true,
	 * onResume tries the installer and isReady returns false.
	 */
	private static boolean firstLaunch = true;
	/**
	 * While false, GameOptions pause, resume and exit are called; launchInstaller sets it.
	 */
	public static boolean installerStarted = false;
	private static boolean portingInitialized = false;
	private static boolean dataSharingInitialized = false;

	/**
	 * Set by showBanner and showInterstitial; hideBanner clears only the banner flag.
	 */
	public static boolean bannerPending = false;
	public static boolean interstitialPending = false;

	/**
	 * Pending free cash read by updateFreeCash and cleared to 0 by resetUpdateFreeCash.
	 */
	static private int cashAmount = 0;
	private static AdServer adServer = null;

	/**
	 * Input field placed behind the GL surface by createView; created in onCreate and cleared in
	 * onPause when finishing.
	 */
	public FakeEditText inputField = null;
	public Handler handler2 = new Handler();

	private GameAPIAndroidGLSocialLib socialApi = null;

	/**
	 * Registers this object in both static instance fields before onCreate runs and names the
	 * native library.
	 */
	public GameActivity() {
		instance2 = this;
		GL2JNIActivity.instance = this;
		setLibraryName("ThorTDW");
	}

	/**
	 * adServer is only created in createView, so calling this before then throws a
	 * NullPointerException.
	 */
	public static void HideBannerWhenInterrupt() {
		adServer.hideBanner();
	}

	/**
	 * Needs adServer, which exists only after createView.
	 */
	public static void ShowBannerAfterInterrupt() {
		adServer.showBanner(layout);
	}

	/**
	 * Zero or negative amounts are ignored, so an earlier pending amount stays; e.g. a call with 0
	 * leaves cashAmount at its last value.
	 */
	public static void UpdateCashWithAmount(int cashVal, String mlabel,
			String mextra) {
		if (cashVal <= 0)
			return;

		cashAmount = cashVal;
		cashLabel = mlabel;
		cashExtra = mextra;
	}

	private void reservedHook() {}

	/**
	 * Get the current activity context.
	 * 
	 * @return The current Activity instance used as context.
	 */
	public static Activity getActivityContext() {
		return instance2;
	}

	/**
	 * SUtils gets this activity as context before the OBB folder lookup; an empty result falls
	 * back to the fixed /sdcard path.
	 */
	private String getResourcePath() {
		SUtils.setContext(this);

		String localPath = SUtils.getOBBFolder();
		if ("".equals(localPath)) {
			localPath = "/sdcard/Android/obb/com.solsatra.android.ANMP.GloftTRHM";
		}
		return localPath;
	}

	public static void splashScreenFunc(String fileName) {
		GL2JNILib.SplashScreenFunc(fileName);
	}

	/**
	 * Returns the pending amount without clearing it; resetUpdateFreeCash does that.
	 */
	@Override
	public final int updateFreeCash() {
		return cashAmount;
	}

	@Override
	public final void showBanner(int mtype) {
		bannerPending = true;
		AdServer.adType = mtype;
		adServer.showBanner(layout);
	}

	/**
	 * Type 0 acts only when the field has focus, calling postUpdate. Any other type shows the
	 * field prefilled with content, or, if the field is already focused, only replaces its buffer.
	 */
	@Override
	public final void showKeyboard(int keyboardType, String content) {
		if (keyboardType == 0) {
			if (getKeyboardVisible() == 1) {
				inputField.postUpdate();
			}
		} else {
			if (getKeyboardVisible() == 0) {
				inputField.showInputPrefilled(inputField, handler2,
						GameActivity.instance2.view, content);
			} else {
				inputField.setBufferText(content);
			}
		}
	}

	@Override
	public final void setResourcePath(String resPath) {
		GL2JNILib.setResourcePath(resPath);
	}

	@Override
	public final void resetUpdateFreeCash() {
		cashAmount = 0;
	}

	@Override
	public final void showInterstitial(int mtype) {
		interstitialPending = true;
		AdServer.adType = mtype;
		adServer.showInterstitial();
	}

	@Override
	public final void launchIGP(int lang, String module) {
		// A negative language is clamped to 0 before it is sent as the "language" extra. Request
		// code 400 makes onActivityResult call onIGPClosed.
		int languageIndex = lang >= 0 ? lang : 0;
		Intent igpIntent = new Intent(this, IGPFreemiumActivity.class);
		igpIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		igpIntent.putExtra("language", languageIndex);
		igpIntent.putExtra("gamecode", module);
		startActivityForResult(igpIntent, 400);
	}

	@Override
	public final void loadLibrary(String libName) {
		System.loadLibrary(libName);

	}

	@Override
	public final void createView() {
		super.createView();
		SUtils.init();
		Device.init();

		// put the input field behind the GL surface
		layout.removeViewInLayout(instance2.view);
		layout.addView(inputField);
		layout.addView(instance2.view);
		instance2.view.setZOrderOnTop(false);

		// The social API is built here before the one-time social setup in onResume has run, and
		// for an activity recreated after it, whose onResume resumes it.
		if (!socialInitialized || socialApi == null) {
			socialApi = new GameAPIAndroidGLSocialLib(this, layout);
		}
		initStage = 1;

		// The movie fills the layout. It is added after the surface so it sits above it.
		movieView = new MovieView(this);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		movieView.setLayoutParams(params);
		layout.addView(movieView);
		setContentView(layout);
		// Plays the bundled raw video; the completion and error listeners are attached after
		// playback starts.
		movieView.setVideo("android.resource://" + getPackageName() + "/" + R.raw.solsatra, "");
		movieView.startVideo(this);
		movieView.setOnCompletionListener(new MovieViewListener(this));
		movieView.setOnErrorListener(new MovieViewCallback(this));

		// The ad server is built last, so ad methods work only after createView has finished.
		adServer = new AdServer(this, 3);
		adServer.init(layout);
	}

	@Override
	public final void loadFreeCash(int mtype) {
		AdServer.adType = mtype;
		adServer.loadFreeCash();
	}

	@Override
	public final void launchBrowser(String url) {
		// Null or empty URLs are ignored. When no activity can open the URL, the native side is
		// told to show its restricted message instead; exceptions are only printed.
		if (url != null && url.length() > 0) {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				if (intent.resolveActivity(instance2.getPackageManager()) != null) {
					startActivity(intent);
				} else {
					GL2JNILib.ShowMessageRestricked();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public final boolean isReady() {
		return !firstLaunch;
	}

	@Override
	public final void scheduleExit() {
		// Steps run in order: GameOptions exit unless the installer was started, then a posted
		// ExitRunnable and the base exit if not already finishing, then finish() above Jelly Bean,
		// then the process is killed.
		if (installerStarted == false) {
			GameOptions.ExitGame();
		}
		if (!instance2.isFinishing()) {
			handler2.post(new ExitRunnable(this));
			super.scheduleExit();
		}
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
			finish();
		}
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public final boolean launchInstaller() {
		// Starts the installer by class name with request code 100 unless GameInstaller.sbStarted
		// is set. Returns true when the start call did not throw.
		if (!GameInstaller.sbStarted) {
			try {
				Intent installerIntent = new Intent();
				installerIntent.setClassName(getPackageName(), getPackageName() + ".installer.GameInstaller");
				installerStarted = true;
				startActivityForResult(installerIntent, 100);
				return true;
			} catch (Exception e) {
			}
		}
		return false;
	}

	@Override
	public final byte[] getKeyboardText() {
		byte[] textBytes = null;
		// Hands out captured text once, clearing the flag. The bytes are the buffer with a leading
		// underscore in the default charset, e.g. "abc" gives the bytes of "_abc"; otherwise
		// returns null.
		if (inputField != null && inputField.buffer != null && inputField.textCaptured) {
			inputField.textCaptured = false;
			textBytes = ("_" + inputField.buffer.toString()).getBytes();
		}
		return textBytes;
	}

	@Override
	public final int getKeyboardVisible() {
		// Visible means the field holds focus. While focused, text that differs from lastInputText
		// is committed and remembered, so repeated polling commits each change once.
		int visible = 0;
		if (inputField != null && inputField.getText() != null) {
			if (getCurrentFocus() == inputField) {
				visible = 1;
			}
			String text = inputField.getText().toString();
			if (visible == 1 && !lastInputText.equals(text)) {
				inputField.commitText();
				lastInputText = text;
			}
		}
		return visible;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// socialApi may still be null if createView skipped it; this one is built without a
		// layout.
		if (socialApi == null) {
			socialApi = new GameAPIAndroidGLSocialLib(this);
		}
		if (requestCode == 64206 // Facebook
				&& facebook != null) {
			facebook.onActivityResult(requestCode, resultCode, data);
		} else if (requestCode == 32973 // Sina Weibo
				&& weibo != null) {
			weibo.onActivityResult(requestCode, resultCode, data);
		} else if (requestCode == 1003
				&& socialApi != null) {
			socialApi.onActivityResult(requestCode, resultCode, data);
		} else if (requestCode == 1001
				&& socialApi != null) {
			socialApi.onActivityResult(requestCode, resultCode, data);
		} else if (requestCode == 1002
				&& socialApi != null) {
			socialApi.onActivityResult(requestCode, resultCode, data);
		} else if (requestCode == 1004
				&& socialApi != null) {
			socialApi.onActivityResult(requestCode, resultCode, data);
		} else if (requestCode == 1005
				&& socialApi != null) {
			socialApi.onActivityResult(requestCode, resultCode, data);
		} else if (requestCode == 1006
				&& socialApi != null) {
			socialApi.onActivityResult(requestCode, resultCode, data);
		}

		if (requestCode == 100) // installer finished
		{
			firstLaunch = false;
			// firstLaunch is already cleared, so onResume won't start the installer again. Any
			// result other than RESULT_DATA_READY ends the game.
			if (resultCode != GameInstaller.RESULT_DATA_READY) {
				scheduleExit();
			} else {
				GL2JNILib.setResourcePath(getResourcePath());
			}
		}

		// Runs for every request code, like the GameOptions exit call below.
		Tracking.onLaunchGame(0x2);

		if (installerStarted == false) {
			GameOptions.ExitGame();
		}
		// The IGP close is passed on only once the base class is initialized.
		if (requestCode == 400 && initialized) {
			super.onIGPClosed();
		}
	}

	@Override
	public void onBackPressed() {
		// The ad server gets the back press first; default handling runs only if it did not
		// consume it.
		if (!adServer.handleBackPressed()) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Shows the same long toast three times in a row before the base onCreate.
		Toast.makeText(this, "更多精彩独家修改游戏\n尽在示例站点demo.example", Toast.LENGTH_LONG).show();
		Toast.makeText(this, "更多精彩独家修改游戏\n尽在示例站点demo.example", Toast.LENGTH_LONG).show();
		Toast.makeText(this, "更多精彩独家修改游戏\n尽在示例站点demo.example", Toast.LENGTH_LONG).show();
		super.onCreate(savedInstanceState);
		GameOptions.onCreate(this);
		if (inputField == null) {
			inputField = new FakeEditText(this);
		}

		// Filter and receiver are created here, registered in onResume and unregistered in
		// onPause.
		hdmiFilter = new IntentFilter();
		hdmiFilter.addAction("android.intent.action.HDMI_PLUG");
		hdmiFilter.addAction("android.intent.action.HDMI_PLUGGED");
		hdmiFilter.addAction("com.sonyericsson.intent.action.HDMI_EVENT");
		hdmiReceiver = new HDMIConnectedReceiver();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		try {
			// Passes the intent to the push helper; exceptions are printed and dropped.
			SimplifiedAndroidUtils.onNewIntent(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public HDMIConnectedReceiver hdmiReceiver;

	@Override
	protected void onPause() {
		super.onPause();

		if (movieView != null && movieView.isVideoPlaying() == true) {
			movieView.pauseVideo();
		}
		if (installerStarted == false) {
			GameOptions.onPause();
		}
		// A finishing activity sets firstLaunch again, so the next launch in this process goes
		// through the installer.
		if (isFinishing()) {
			firstLaunch = true;
			inputField = null;
		}
		// Unregistering throws if the receiver is not registered, e.g. when onResume returned
		// early for the installer; that exception is ignored.
		try {
			unregisterReceiver(hdmiReceiver);
		} catch (Exception e) {
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		SUtils.setContext(this);

		if (firstLaunch) {
			// When the installer starts, the rest of setup, including receiver registration, waits
			// for a later resume.
			boolean result = launchInstaller();
			if (result) {
				return;
			}
		}

		Tracking.onLaunchGame(0x2);

		if (installerStarted == false) {
			GameOptions.onResume();
		}

		if (sendInfoInitialized == false) {

			SendInfo.setContext(this);
			sendInfoInitialized = true;
		}

		if (billingInitialized == false) {

			InAppBilling.init(this);

			billingInitialized = true;
		}

		// the relaunch-from-launcher check is disabled
		if (false) {
			Intent intent = getIntent();
			String intentAction = intent.getAction();
			if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction != null
					&& intentAction.equals(Intent.ACTION_MAIN)) {
				finish();
			}
		}

		if (simplifiedInitialized == false) {

			SimplifiedAndroidUtils.Init(this);
			simplifiedInitialized = true;
		}

		// The first pass creates each social library and runs its native init; later passes only
		// resume socialApi, which createView or onActivityResult must have built.
		if (socialInitialized == false) {

			platform = new PlatformAndroid(this);
			PlatformAndroid.nativeInit();

			facebook = new FacebookAndroidGLSocialLib(this, this);
			FacebookAndroidGLSocialLib.nativeInit();

			GameAPIAndroidGLSocialLib.nativeInit();

			weibo = new SinaWeiboAndroidGLSocialLib(this, this);
			SinaWeiboAndroidGLSocialLib.nativeInit();

			socialInitialized = true;
		} else {

			socialApi.onResume();
		}

		if (portingInitialized == false) {
			PortingJNI.Init(this);
			portingInitialized = true;
		}

		if (!dataSharingInitialized) {
			dataSharing = new DataSharing();
			DataSharing.init(this);
			DataSharing.doNativeInit();
			dataSharingInitialized = true;
		}

		// Registered on each full resume, matching the unregister in onPause.
		registerReceiver(hdmiReceiver, GameActivity.hdmiFilter);
		return;
	}

	@Override
	public final void hideBanner() {
		bannerPending = false;
		adServer.hideBanner();
	}

	@Override
	public final boolean checkFreeCashReady() {
		return adServer.freeCashReady;
	}

	@Override
	public final void showFreeCash() {
		// Shown only when the ad server reports free cash ready.
		if (adServer.freeCashReady) {
			adServer.showFreeCash();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		GoogleAnalyticsTracker.activityStart(this);
		GoogleAnalyticsTracker.Init(getApplicationContext());
	}

	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalyticsTracker.activityStop(this);
		Tracking.setFlag(1);
	}

	@Override
	public final void onIGPClosed() {
		super.onIGPClosed();
	}

	@Override
	public final float getScreenScale() {
		// The value returned is SUtils.getFreeSpace for the resource folder.
		return SUtils.getFreeSpace(getResourcePath());
	}

}
