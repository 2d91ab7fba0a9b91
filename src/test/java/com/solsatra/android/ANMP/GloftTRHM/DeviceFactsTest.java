/*
 * Checks the values GL2JNILib and GL2JNIActivity report about the device: window size, class-path
 * resources, free disk space and RAM in MB, and whether the user is restricted. Most tests launch
 * the game through GameRun first, because these values come from the running activity, its GL view
 * or its system services, and tearDown ends any run that was started.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.view.Display;
import android.view.WindowManager;
import android.os.Process;
import android.os.UserManager;

import com.solsatra.glf.GL2JNIActivity;
import com.solsatra.glf.GL2JNILib;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUserManager;

/**
 * The device facts the engine reads through GL2JNILib and GL2JNIActivity once the game runs.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceFactsTest {
	/**
	 * Bytes per MB, as a float so the divisions keep their fraction.
	 */
	private static final float MB = 1024f * 1024f;
	private GameRun run;

	@After
	public void tearDown() {
		// The resource test never launches, so run can still be null here.
		if (run != null) {
			run.end();
		}
	}

	@Test
	public void windowSizeIsDisplaySizeUntilTheGlViewHasOne() {
		Display display = ((WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// Only constructed: the engine may ask before any view is laid out
		Robolectric.buildActivity(GameActivity.class).get();
		assertEquals(display.getWidth(), GL2JNILib.GetWindowWidth());
		assertEquals(display.getHeight(), GL2JNILib.GetWindowHeight());

		run = GameRun.launch(true);
		// Checked first so the equalities below cannot pass with both sides at zero.
		assertTrue(GL2JNIActivity.view.getWidth() > 0 && GL2JNIActivity.view.getHeight() > 0);
		assertEquals(GL2JNIActivity.view.getWidth(), GL2JNILib.GetWindowWidth());
		assertEquals(GL2JNIActivity.view.getHeight(), GL2JNILib.GetWindowHeight());
	}

	@Test
	public void resourceFromTheClassPathOrNullWhenMissing() throws Exception {
		byte[] expected = Files.readAllBytes(Paths.get(getClass().getResource("/robolectric.properties").toURI()));
		// The ./ prefix resolves against the class-path root and gives the same bytes as the
		// /robolectric.properties resource.
		assertArrayEquals(expected, GL2JNILib.getResource("./robolectric.properties"));
		// A missing resource gives null rather than an exception.
		assertNull(GL2JNILib.getResource("./no-such-resource"));
	}

	@Test
	public void freeDiskSpaceIsDataFolderFreeMb() {
		run = GameRun.launch(true);
		// For example, 2147483648 usable bytes divided by 1048576 gives 2048 MB.
		float expected = GameRun.dataFolder().getUsableSpace() / MB;
		assertTrue(expected > 0);
		// A 64 MB tolerance, because free space can change between the two reads.
		assertEquals(expected, GL2JNILib.JGetFreeDiskSpace(), 64f);
	}

	@Test
	public void ramFromProcMeminfoAndActivityManager() throws Exception {
		run = GameRun.launch(true);
		String total = Files.readAllLines(Paths.get("/proc/meminfo")).get(0);
		assertTrue(total, total.startsWith("MemTotal:"));
		// Strips every non-digit from the kB figure and divides by 1024; 16384000 kB gives 16000
		// MB.
		float totalMb = Float.parseFloat(total.replaceAll("[^0-9]", "")) / 1024f;
		float[] ram = GL2JNILib.GetRamInfo();
		assertEquals(totalMb, ram[0], 0.01f);
		// The second entry is an available amount, so it must be positive and no larger than the
		// total.
		assertTrue(ram[1] > 0 && ram[1] <= ram[0]);
		// read once, then kept
		GL2JNILib.maxAvailableRam = -1f;
		assertEquals(totalMb, GL2JNILib.JGetMaxAvailableRam(), 0.01f);
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		info.availMem = 512L * 1024 * 1024;
		shadowOf((ActivityManager) run.activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
		// An availMem of 512 MiB comes back as exactly 512, the bytes divided by 1048576.
		assertEquals(512f, GL2JNILib.JGetFreeRam(), 0f);
	}

	@Test
	public void restrictedUserCheckedAtCreate() {
		ShadowUserManager users = shadowOf((UserManager) RuntimeEnvironment.getApplication().getSystemService(Context.USER_SERVICE));
		// a restriction the check does not list
		users.setUserRestriction(Process.myUserHandle(), UserManager.DISALLOW_OUTGOING_CALLS, true);
		run = GameRun.launch(true);
		// Only listed restrictions count, and this one is not among them.
		assertFalse(GL2JNIActivity.sIsRestrictedDevice());
		// Ended and launched again because the restriction flag is read at create.
		run.end();
		users.setUserRestriction(Process.myUserHandle(), UserManager.DISALLOW_MODIFY_ACCOUNTS, true);
		run = GameRun.launch(true);
		assertTrue(GL2JNIActivity.sIsRestrictedDevice());
	}
}
