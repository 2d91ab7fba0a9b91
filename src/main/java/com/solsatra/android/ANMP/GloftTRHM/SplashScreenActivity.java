/*
 * Splits the welcome page into two steps. cacheAndStart downloads the page with
 * HTMLResourceDownloader into the folder from welcomeDir on a background thread and, only on
 * success, starts this activity on the UI thread. onCreate then shows the saved index.html from
 * that folder in a WebView, so the screen shows whatever the last successful download left there.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import java.io.File;
import java.util.Locale;

import com.solsatra.glf.GL2JNIActivity;

/**
 * Shows the welcome page that cacheAndStart saved in the app's cache. Back closes it.
 */
public class SplashScreenActivity extends Activity {

	private static final String PAGE = "index.html";

	/** The last caching thread started by cacheAndStart, so a test can join() it */
	static Thread cacheThread;

	/** The folder in the app's cache that holds the welcome page and its images */
	private static File welcomeDir(Context context) {
		return new File(context.getCacheDir(), "welcome");
	}

	/**
	 * Caches the welcome page for language and the InGameBrowser user ids, then starts this
	 * screen from GL2JNIActivity.instance. Nothing is shown when the page cannot be saved. The
	 * address comes from R.string.welcome_url. May be called from any thread; the download runs
	 * on a new one. GL2JNIActivity.instance must be set.
	 */
	public static void cacheAndStart(final int language) {
		// Read once on the calling thread; both the download thread and the UI callback use this
		// captured activity.
		final Activity game = GL2JNIActivity.instance;
		cacheThread = new Thread(new Runnable() {
			@Override
			public void run() {
				// Locale.US keeps the language as ASCII digits
				String url = String.format(Locale.US, game.getString(R.string.welcome_url), language,
						Uri.encode(InGameBrowser.firstUserId), Uri.encode(InGameBrowser.secondUserId),
						Uri.encode(InGameBrowser.thirdUserId));
				// The format from R.string.welcome_url receives the language first, then the three
				// user ids, each passed through Uri.encode.
				HTMLResourceDownloader downloader = new HTMLResourceDownloader(url,
						welcomeDir(game).getPath(), PAGE);
				downloader.download();
				if (!downloader.isSuccessful()) {
					return;
				}
				// The activity is started from the game activity on its UI thread, not on the
				// download thread.
				game.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						game.startActivity(new Intent(game, SplashScreenActivity.class));
					}
				});
			}
		}, "WelcomeCache");
		cacheThread.start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A file:// address, so the rewritten image names resolve next to the page
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl(Uri.fromFile(new File(welcomeDir(this), PAGE)).toString());
	}
}
