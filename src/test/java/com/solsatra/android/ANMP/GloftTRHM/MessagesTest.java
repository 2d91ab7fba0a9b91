/*
 * Checks the engine's static GetText entry points against the app's string resources, and the
 * NoBackWarning toast, on a game that GameRun launches with its data present. The family loop
 * finds each entry point by reflection. For every language index it compares that method's result
 * with the resource named prefix_suffix. A new family therefore needs both its method name and its
 * resource prefix added to FAMILIES.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import static org.junit.Assert.assertEquals;

import com.solsatra.glf.GL2JNIActivity;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The engine's localised messages: language index 0..10 picks the text in that language, any
 * other index the default text.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
	/**
	 * Resource name suffixes in language-index order, with position 0 as the default text, so
	 * LANGUAGES.length (11) bounds the tested indices to 0..10.
	 */
	private static final String[] LANGUAGES = { "default", "Fra", "Deu", "Ita", "Spa", "Bra", "Jpn", "Kor", "Chn", "Rus", "Tur" };
	/** Each GetText entry point and the prefix of its strings */
	private static final String[][] FAMILIES = { { "GetTextSafeSwitch", "GetTextSafeSwitch" },
			{ "GetTextExitGame", "GetTextExitGame" }, { "GetTextRebootGame", "GetTextRebootGame" },
			{ "GetTextWarningRestricted", "GetTextWarningRestricted" }, { "GetTextGFX_BestGrap", "GetTextBestGrap" },
			{ "GetTextGFX_BestPerf", "GetTextBestPerf" }, { "GetTextGFX_Default", "GetTextGFX_Default" } };

	private GameRun run;

	@Before
	public void setUp() {
		run = GameRun.launch(true);
	}

	@After
	public void tearDown() {
		run.end();
	}

	/**
	 * Looks up a string resource by name in GameRun.PACKAGE. For the family GetTextGFX_BestGrap at
	 * index 1 the name is GetTextBestGrap_Fra. An unknown name gives identifier 0, and getString
	 * then throws Resources.NotFoundException.
	 */
	private String string(String name) {
		return run.activity.getString(run.activity.getResources().getIdentifier(name, "string", GameRun.PACKAGE));
	}

	@Test
	public void textsFollowLanguageIndex() throws Exception {
		assertEquals("Voulez-vous quitter le jeu ?", GL2JNIActivity.GetTextExitGame(1));
		// 42 and -1 both lie outside 0..10, so both fall back to the default text.
		assertEquals("Do you want to exit the game?", GL2JNIActivity.GetTextExitGame(42));
		assertEquals("Do you want to exit the game?", GL2JNIActivity.GetTextExitGame(-1));
		// every index of every family reads its own language's string
		for (String[] family : FAMILIES) {
			// Every entry point is a public static method taking one int, which is why invoke is
			// given a null receiver below.
			Method text = GL2JNIActivity.class.getMethod(family[0], int.class);
			for (int language = 0; language < LANGUAGES.length; language++) {
				// The message names the entry point and index, e.g. GetTextExitGame(1), so a
				// failure shows which pair differs.
				assertEquals(family[0] + "(" + language + ")", string(family[1] + "_" + LANGUAGES[language]),
						text.invoke(null, language));
			}
		}
	}

	@Test
	public void noBackWarningToastsBeforeAnyVideo() throws Exception {
		// no video has played: MyVideoView has no context yet
		MyVideoView.context = null;
		// the engine calls it from its own thread
		Thread engine = new Thread(() -> GL2JNIActivity.NoBackWarning(3));
		// join waits until the call has returned on the other thread. GameRun.idle then runs
		// whatever it left for the main thread, after which the latest toast must be the index-3
		// (Ita) text.
		engine.start();
		engine.join();
		GameRun.idle();
		assertEquals("Il tasto Indietro non può essere usato qui.", ShadowToast.getTextOfLatestToast());
	}
}
