/*
 * Runs one launch of the game through GameRun and prints each step instead of asserting, so it
 * reports what happens whichever way the installer goes. If the installer is still open, it prints
 * the installer's views, presses its close button and has GameRun carry the result back. The game
 * screen is described, and run.end() called, only when the game activity has not finished.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import com.solsatra.glf.GL2JNIActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (mvn test -Dtest=StartGame): starts the game under Robolectric as a
 * device would and prints the installer's result, the engine stand-in's lines and the screen.
 * -Dgame.data=missing starts it without the game data folder.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		// Any value other than missing, including no property at all, launches with the data
		// folder present.
		boolean withData = !"missing".equals(System.getProperty("game.data"));
		System.out.println("== launcher -> GameActivity -> installer (data folder " + GameRun.dataFolder()
				+ (withData ? " present" : " missing") + ")");
		GameRun run = GameRun.launch(withData);
		// An installer that has already finished has nothing to show or close, so the printed
		// result is the one it set itself.
		if (!run.installer.get().isFinishing()) {
			System.out.println("== installer screen");
			System.out.print(GameRun.describe(run.installer.get().getWindow().getDecorView(), "  "));
			System.out.println("== the player closes it");
			run.installer.get().findViewById(R.id.installer_close).performClick();
			run.returnFromInstaller();
		}
		ShadowActivity installer = shadowOf(run.installer.get());
		System.out.println("== installer result: " + installer.getResultCode());
		if (run.activity.isFinishing()) {
			System.out.println("== the game exits");
			return;
		}
		System.out.println("== game screen");
		System.out.print(GameRun.describe(GL2JNIActivity.layout, "  "));
		run.end();
	}
}
