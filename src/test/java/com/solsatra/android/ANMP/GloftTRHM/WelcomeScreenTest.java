/*
 * Serves pages from an in-process JDK HttpServer and checks how the welcome flow downloads a page
 * and its images into the cache. It also checks that the flow then starts SplashScreenActivity on
 * the cached copy. The handler stores the query of each /welcome request in welcomeQuery, which is
 * volatile because the server thread writes it and the test thread reads it. GameActivity is only
 * constructed, so the static calls under test find GL2JNIActivity.instance, and tearDown clears
 * that static again.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.solsatra.glf.GL2JNIActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The welcome screen against pages served on 127.0.0.1:8765, the port R.string.welcome_url
 * names (the test fails if that port is taken).
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeScreenTest {

	private static final String HOST = "http://127.0.0.1:8765";
	/**
	 * Bytes served as the banner image, expected back unchanged in the cache.
	 */
	private static final byte[] BANNER = { (byte) 0x89, 'P', 'N', 'G', 1, 2, 3 };

	/** Path to body; any other path is a 404 */
	private final Map<String, byte[]> served = new HashMap<>();
	private volatile String welcomeQuery;
	private HttpServer server;
	private GameActivity game;

	@Before
	public void setUp() throws Exception {
		// Backlog 0 selects the system default; create throws if port 8765 is already bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			if (path.equals("/welcome")) {
				welcomeQuery = exchange.getRequestURI().getRawQuery();
			}
			byte[] body = served.get(path);
			// Length -1 sends the 404 with no body; otherwise the exact body length is declared
			// before writing.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) {
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			}
			// Closing the exchange ends the response on both paths, including the 404 where no
			// body stream was opened.
			exchange.close();
		});
		server.start();
		served.put("/img/banner.png", BANNER);
		// Only constructed: the constructor sets GL2JNIActivity.instance, without starting the game
		game = Robolectric.buildActivity(GameActivity.class).get();
	}

	@After
	public void tearDown() {
		server.stop(0);
		GL2JNIActivity.instance = null;
	}

	/**
	 * Minimal page with one absolute image URL on this server; caching is expected to fetch that
	 * image and rewrite its src.
	 */
	private static byte[] page(String image) {
		return ("<html><body>\n<p>Welcome</p>\n<img src=\"" + HOST + image + "\" usemap=\"#m\">\n"
				+ "</body></html>\n").getBytes(StandardCharsets.UTF_8);
	}

	/** Waits for cacheAndStart's download, then runs what it posted to the UI thread */
	private static void finishCaching() throws InterruptedException {
		// Waits at most 10 s for the download thread, then drains the main looper so the activity
		// start it posted happens before the assertions.
		SplashScreenActivity.cacheThread.join(10000);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void welcomeLaunchCachesPageAndImageAndShowsCachedPage() throws Exception {
		served.put("/welcome", page("/img/banner.png"));
		// System.loadLibrary throws UnsatisfiedLinkError if ThorTDW is not on the library path.
		System.loadLibrary("ThorTDW");

		GL2JNIActivity.sWelcomeScreenLaunch(3);
		finishCaching();

		// Language 3 and the three default user ids make up the query, in this order.
		assertEquals("lang=3&u1=user0&u2=user1&u3=user2", welcomeQuery);
		File dir = new File(game.getCacheDir(), "welcome");
		String cached = new String(Files.readAllBytes(new File(dir, "index.html").toPath()),
				StandardCharsets.UTF_8);
		// The absolute src becomes the bare local file name, so the cached page keeps no server
		// address.
		assertTrue(cached, cached.contains("<img src=\"banner.png\" usemap=\"#m\">"));
		assertFalse(cached, cached.contains(HOST));
		assertArrayEquals(BANNER, Files.readAllBytes(new File(dir, "banner.png").toPath()));

		Intent started = shadowOf(game).getNextStartedActivity();
		assertEquals(SplashScreenActivity.class.getName(), started.getComponent().getClassName());
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, started)
				.setup().get();
		WebView webView = (WebView) ((ViewGroup) splash.findViewById(android.R.id.content))
				.getChildAt(0);
		// The splash screen's WebView loads the cached index.html as a file URL, not the served
		// page.
		assertEquals("file://" + new File(dir, "index.html").getAbsolutePath(),
				shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void missingPageOrImageReportsFailureAndShowsNothing() throws Exception {
		// The ids are URL-encoded into the request
		InGameBrowser.firstUserId = "a&b";
		InGameBrowser.secondUserId = "c d";
		InGameBrowser.thirdUserId = "e";
		SplashScreenActivity.cacheAndStart(0);
		finishCaching();
		// & is encoded as %26 and the space as %20, not as +.
		assertEquals("lang=0&u1=a%26b&u2=c%20d&u3=e", welcomeQuery);
		// Nothing is served at /welcome here, so the 404 means caching fails and no splash screen
		// starts.
		assertNull(shadowOf(game).getNextStartedActivity());

		String out = new File(game.getCacheDir(), "direct").getPath();
		HTMLResourceDownloader missingPage = new HTMLResourceDownloader(HOST + "/welcome", out,
				"index.html");
		missingPage.download();
		// Used directly, the downloader reports the missing page as a failure.
		assertFalse(missingPage.isSuccessful());

		served.put("/broken", page("/img/missing.png"));
		HTMLResourceDownloader missingImage = new HTMLResourceDownloader(HOST + "/broken", out,
				"index.html");
		missingImage.download();
		// The page itself loads but its image is a 404, so the download as a whole still fails.
		assertFalse(missingImage.isSuccessful());

		// The page cannot be written where a file stands in the folder's place
		HTMLResourceDownloader unwritable = new HTMLResourceDownloader(HOST + "/broken",
				new File(out, "index.html").getPath(), "index.html");
		unwritable.download();
		// The output folder path is an existing file, so writing the page there fails.
		assertFalse(unwritable.isSuccessful());
	}
}
