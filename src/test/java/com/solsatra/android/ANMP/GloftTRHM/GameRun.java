/*
 * Drives GameActivity and GameInstaller through their lifecycles with Robolectric controllers. It
 * keeps both controllers, the activity and the installer's start intent, so tests can take the
 * game further. launch creates or removes the data folder, starts the game from the launcher
 * intent, takes the for-result request the game made and starts the installer from it.
 * returnFromInstaller hands the installer's result back to the game, and end tears the game down.
 * Each launch needs a matching end, because the game keeps its view, layout and instance in static
 * fields.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solsatra.android.ANMP.GloftTRHM.installer.GameInstaller;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/**
 * Test helper: starts the game as a device does. The launcher intent starts GameActivity, which
 * starts the installer for request 100; the installer's result goes back to the game, which then
 * loads the engine (the stand-in library) whose init builds the layout.
 */
final class GameRun {
	static final String PACKAGE = "com.solsatra.android.ANMP.GloftTRHM";

	ActivityController<GameActivity> controller;
	GameActivity activity;
	ActivityController<GameInstaller> installer;
	/**
	 * The exact intent the game started; receiveResult needs it so the result is routed to that
	 * request.
	 */
	Intent installerRequest;

	/** The game data folder the installer looks for */
	static File dataFolder() {
		// Lies under external storage, at Android/obb/ followed by the package name.
		return new File(Environment.getExternalStorageDirectory(), "Android/obb/" + PACKAGE);
	}

	/** Launches the game and runs the installer screen; with data it returns its result at once */
	static GameRun launch(boolean withData) {
		File data = dataFolder();
		if (withData) {
			// mkdirs also creates the parent folders and keeps a folder that already exists.
			data.mkdirs();
		} else {
			data.delete();
		}
		GameRun run = new GameRun();
		// Taken from the manifest's launcher entry, so it is the intent a home screen would send.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE);
		// setup runs create, start, postCreate, resume and visible.
		run.controller = Robolectric.buildActivity(GameActivity.class, launcher).setup();
		run.activity = run.controller.get();
		// By now the game must have started an activity for result; otherwise request is null and
		// the next line fails.
		ShadowActivity.IntentForResult request = shadowOf(run.activity).getNextStartedActivityForResult();
		run.installerRequest = request.intent;
		run.installer = Robolectric.buildActivity(GameInstaller.class, request.intent).setup();
		// With the data present the installer finishes during setup; without it, it stays open for
		// the test to drive.
		if (run.installer.get().isFinishing()) {
			run.returnFromInstaller();
		}
		return run;
	}

	/** The game comes back to the front with the installer's result */
	void returnFromInstaller() {
		ShadowActivity installerShadow = shadowOf(installer.get());
		// The installer is destroyed and the game stopped before the result arrives, the same
		// order a device uses when the game comes back to the front.
		installer.pause().stop().destroy();
		controller.pause().stop();
		shadowOf(activity).receiveResult(installerRequest, installerShadow.getResultCode(), installerShadow.getResultIntent());
		if (!activity.isFinishing()) {
			// Skipped when the result made the game finish, as happens after the missing-data
			// message.
			controller.restart().resume().visible();
		}
		// Runs work that the result posted to the main looper, such as loading the engine.
		idle();
	}

	/** Ends the game the way the system does after finish(), so the next run starts anew */
	void end() {
		if (!activity.isFinishing()) {
			// Finishing first lets the game see isFinishing during its teardown, as it would after
			// a real exit.
			activity.finish();
		}
		controller.pause().stop().destroy();
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** One line per view: class, visibility, size and any text */
	static String describe(View view, String indent) {
		// Each level adds two spaces of indent; a line reads like "  TextView gone 0x0" or
		// "FrameLayout 480x320".
		StringBuilder out = new StringBuilder(indent + view.getClass().getSimpleName()
				+ (view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " gone" : " invisible")
				+ " " + view.getWidth() + "x" + view.getHeight());
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(" \"").append(((TextView) view).getText()).append("\"");
		}
		out.append("\n");
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				out.append(describe(group.getChildAt(i), indent + "  "));
			}
		}
		return out.toString();
	}
}
