/*
 * Launches the game through GameRun and checks the engine calls, views and Android side effects of
 * each step. The steps are the installer's result, the layout built at engine init, pause and
 * resume, HDMI broadcasts, moving to the back, exit, restart and orientation requests. EngineLines
 * is a field, so it is built before each launch and sees the start-up lines too; tests that look
 * at a later step clear it first. tearDown ends the run before restoring System.out, so lines
 * printed during teardown are still captured.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.TextView;

import com.solsatra.glf.GL2JNIActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowProcess;

/**
 * The game's start through the installer, and the lifecycle calls on the same path: pause and
 * resume, exit, restart, send to back, orientation and HDMI events.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStartTest {
	/**
	 * A field initializer, so System.out is redirected before the test method runs and therefore
	 * before the launch.
	 */
	private final EngineLines lines = new EngineLines();
	private GameRun run;

	@After
	public void tearDown() {
		if (run != null) {
			run.end();
		}
		lines.close();
	}

	@Test
	public void startRunsInstallerThenEngineAndLayout() {
		run = GameRun.launch(true);
		// 1 is the result code the installer returns when it finds the data folder.
		assertEquals(1, shadowOf(run.installer.get()).getResultCode());
		// setPaths is searched for rather than indexed, because its place among the start-up calls
		// is not checked.
		String paths = lines.calls().stream().filter(c -> c.startsWith("setPaths(")).findFirst().orElse("none");
		assertTrue(paths, paths.startsWith("setPaths(\"" + GameRun.dataFolder().getAbsolutePath() + "\""));
		// init is the first engine call, and it is what asks for the view to be created.
		assertEquals(Arrays.asList("init()", "calls GL2JNILib.createView()"), lines.calls().subList(0, 2));
		// the hidden text field behind the GL view, the intro movie above it
		assertEquals(3, GL2JNIActivity.layout.getChildCount());
		assertTrue(GL2JNIActivity.layout.getChildAt(0) instanceof FakeEditText);
		assertSame(GL2JNIActivity.view, GL2JNIActivity.layout.getChildAt(1));
		assertSame(GameActivity.movieView, GL2JNIActivity.layout.getChildAt(2));
		// The layout sits directly inside the activity's content view.
		assertSame(run.activity.findViewById(android.R.id.content), GL2JNIActivity.layout.getParent());
	}

	@Test
	public void activityRecreatedInTheSameProcessBuildsItsLayoutAgain() {
		run = GameRun.launch(true);
		// Recreated in the same process, so the statics survive; instance and the layout's parent
		// must move to the new activity.
		run.controller.recreate();
		run.activity = run.controller.get();
		assertSame(run.activity, GL2JNIActivity.instance);
		assertSame(run.activity.findViewById(android.R.id.content), GL2JNIActivity.layout.getParent());
	}

	@Test
	public void missingDataFolderShowsMessageAndExits() {
		run = GameRun.launch(false);
		TextView message = run.installer.get().findViewById(R.id.installer_message);
		// The message names the full path of the folder.
		assertTrue(message.getText().toString().contains(GameRun.dataFolder().getAbsolutePath()));
		run.installer.get().findViewById(R.id.installer_close).performClick();
		run.returnFromInstaller();
		// Any result other than 1 makes the game finish without loading the engine.
		assertNotEquals(1, shadowOf(run.installer.get()).getResultCode());
		assertTrue(run.activity.isFinishing());
		assertFalse(lines.calls().contains("init()"));
	}

	@Test
	public void hdmiBroadcastReachesEngineWhileResumed() {
		run = GameRun.launch(true);
		Context app = RuntimeEnvironment.getApplication();
		lines.clear();
		// state 1 reaches the engine as true, and 0 as false.
		app.sendBroadcast(new Intent("android.intent.action.HDMI_PLUGGED").putExtra("state", 1));
		GameRun.idle();
		app.sendBroadcast(new Intent("android.intent.action.HDMI_PLUGGED").putExtra("state", 0));
		GameRun.idle();
		assertEquals(Arrays.asList("TriggerStateHDMI(true)", "TriggerStateHDMI(false)"), lines.calls());
		// onPause unregisters the receiver
		run.controller.pause();
		lines.clear();
		app.sendBroadcast(new Intent("android.intent.action.HDMI_PLUGGED").putExtra("state", 1));
		GameRun.idle();
		// Nothing reaches the engine once the game is paused.
		assertEquals(Arrays.asList(), lines.calls());
	}

	@Test
	public void enginePausesAndResumesOnceEach() {
		run = GameRun.launch(true);
		// Focus is given first so the game is fully resumed before the sequence starts.
		run.controller.windowFocusChanged(true);
		// The latest wake lock is the game's, taken while it was resumed and focused.
		PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
		lines.clear();
		// screen off, then on behind the lock screen (no focus), then off again
		run.controller.windowFocusChanged(false).pause().stop();
		run.controller.restart().resume();
		run.controller.pause().stop();
		// Two pauses give one onPause, and the resume without focus gives no onResume.
		assertEquals(Arrays.asList("onPause()"), lines.calls());
		assertFalse(wakeLock.isHeld());
		// unlocked: the window gets focus after onResume, as on a device
		run.controller.restart().resume().windowFocusChanged(true);
		assertEquals(Arrays.asList("onPause()", "onResume()"), lines.calls());
		// The wake lock is released on pause and held again only after both resume and focus.
		assertTrue(wakeLock.isHeld());
	}

	@Test
	public void sendToBackThenExit() {
		run = GameRun.launch(true);
		// Moves the task to the back without finishing the activity.
		GL2JNIActivity.SendAppToBack();
		assertTrue(shadowOf(run.activity).isTaskMovedToBack());
		assertFalse(run.activity.isFinishing());
		GL2JNIActivity.sExitGame();
		// The exit is posted, so the looper must run before isFinishing turns true.
		GameRun.idle();
		assertTrue(run.activity.isFinishing());
	}

	@Test
	public void restartSchedulesLaunchAndKillsProcess() {
		run = GameRun.launch(true);
		long before = System.currentTimeMillis();
		GL2JNIActivity.sRestartGame();
		AlarmManager alarms = (AlarmManager) run.activity.getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC, alarm.getType());
		// The relaunch is set on the wall clock (RTC), between 4 and just under 5 seconds after
		// the call.
		assertTrue(alarm.getTriggerAtMs() - before >= 4000 && alarm.getTriggerAtMs() - before < 5000);
		// The alarm's PendingIntent wraps the intent that starts GameActivity again.
		Intent relaunch = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(GameActivity.class.getName(), relaunch.getComponent().getClassName());
		assertEquals(Intent.ACTION_MAIN, relaunch.getAction());
		// The process is killed right after scheduling, which leaves the relaunch to the alarm.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void orientationFollowsEngineChoice() {
		run = GameRun.launch(true);
		// System auto-rotate is switched on, so a sensor-based landscape request would be allowed.
		Settings.System.putInt(run.activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
		// true asks for SENSOR_LANDSCAPE and false for fixed LANDSCAPE.
		GL2JNIActivity.sSetOrientationState(true);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, run.activity.getRequestedOrientation());
		GL2JNIActivity.sSetOrientationState(false);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, run.activity.getRequestedOrientation());
		// kept through a resume although the system allows rotation
		run.controller.pause().resume();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, run.activity.getRequestedOrientation());
		// SetOrientation passes any requested-orientation constant straight through.
		GL2JNIActivity.SetOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, run.activity.getRequestedOrientation());
	}
}
