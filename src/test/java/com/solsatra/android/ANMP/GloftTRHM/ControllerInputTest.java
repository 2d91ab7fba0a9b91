/*
 * Feeds controller input into a launched game and checks the engine calls it causes, read back as
 * printed lines through EngineLines. One test takes the listener out of the POWERA class's private
 * static controller field and calls it as the controller library would. The other pushes
 * accelerometer readings through Robolectric's sensor manager to the game's orientation listener.
 * The sensor must be registered before the launch so the game finds it. EngineLines is built after
 * the launch, so start-up lines are not among the calls checked.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import com.bda.controller.Controller;
import com.bda.controller.ControllerListener;
import com.bda.controller.KeyEvent;
import com.bda.controller.MotionEvent;
import com.solsatra.glf.POWERA;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The PowerA controller's events and the device's angle reach the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class ControllerInputTest {
	private GameRun run;
	private EngineLines lines;
	/**
	 * Kept so tilt builds readings for the same sensor the game registered against.
	 */
	private Sensor accelerometer;

	@Before
	public void setUp() {
		// The device has an accelerometer, so the game's orientation listener gets its readings
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensorManager()).addSensor(accelerometer);
		run = GameRun.launch(true);
		lines = new EngineLines();
	}

	@After
	public void tearDown() {
		// System.out is restored before the game ends, so lines printed during shutdown go only to
		// the console.
		lines.close();
		run.end();
	}

	private static SensorManager sensorManager() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	/** The listener the game gave the controller service, which the SDK calls for each event */
	private static ControllerListener powerA() throws Exception {
		// The field is private and static, so it is opened with setAccessible and read with a null
		// target; it holds the Controller the game set up during launch.
		Field controller = POWERA.class.getDeclaredField("controller");
		controller.setAccessible(true);
		return ((Controller) controller.get(null)).getListener();
	}

	private static MotionEvent sticks(float leftX, float leftY, float rightX, float rightY) {
		// Sized 15 so index 14 exists; slots 0, 1, 11 and 14 match Android's AXIS_X, AXIS_Y,
		// AXIS_Z and AXIS_RZ numbers, with the right stick on Z and RZ.
		float[] axes = new float[15];
		axes[0] = leftX;
		axes[1] = leftY;
		axes[11] = rightX;
		axes[14] = rightY;
		return new MotionEvent(0, axes);
	}

	@Test
	public void powerAKeysAndSticksReachEngine() throws Exception {
		ControllerListener listener = powerA();
		listener.onKeyEvent(new KeyEvent(0, KeyEvent.ACTION_DOWN, 96));
		listener.onKeyEvent(new KeyEvent(0, KeyEvent.ACTION_UP, 96));
		// A stick is sent only while the other rests; both at rest send both
		listener.onMotionEvent(sticks(0.5f, -0.25f, 0, 0));
		listener.onMotionEvent(sticks(0, 0, -1, 0.75f));
		// Neither stick is at rest here (0.5 on the left, 0.1 on the right), so by the rule above
		// this event sends nothing.
		listener.onMotionEvent(sticks(0.5f, 0, 0, 0.1f));
		// Both at rest: stick 0 and then stick 1, each reported as 0, 0.
		listener.onMotionEvent(sticks(0, 0, 0, 0));
		// Key codes pass through unchanged, true for down and false for up; a stick line carries
		// the stick index (0 left, 1 right), then x and y.
		assertEquals(Arrays.asList("GamepadKeyEvent(\"POWERA\", \"POWERA INPUT\", 96, true)",
				"GamepadKeyEvent(\"POWERA\", \"POWERA INPUT\", 96, false)",
				"AnalogicStickEvent(\"POWERA\", \"POWERA\", 0, 0.5, -0.25)",
				"AnalogicStickEvent(\"POWERA\", \"POWERA\", 1, -1, 0.75)",
				"AnalogicStickEvent(\"POWERA\", \"POWERA\", 0, 0, 0)",
				"AnalogicStickEvent(\"POWERA\", \"POWERA\", 1, 0, 0)"), lines.calls());
	}

	/** An accelerometer reading of the device held at that gravity */
	private void tilt(float x, float y, float z) {
		shadowOf(sensorManager()).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] { x, y, z }).setTimestamp(1).build());
	}

	/**
	 * One off-screen down, action 0 at -100, -100, for each pointer id from 0 through 9, in id
	 * order.
	 */
	private static List<String> clearTouches() {
		List<String> calls = new ArrayList<>();
		for (int i = 0; i < 10; i++) {
			calls.add("touchEvent(0, -100, -100, " + i + ")");
		}
		return calls;
	}

	@Test
	public void deviceAngleAndRotationReachEngine() {
		// Held upright (angle 0): landscape is requested, so the engine gets it 90 degrees on.
		// The first reading reports the display rotation, after moving every touch off screen.
		tilt(0, 9.8f, 0);
		List<String> expected = new ArrayList<>(Arrays.asList("orientationChanged(90)"));
		expected.addAll(clearTouches());
		// ROTATION_0 is reported as 0.
		expected.add("rotationChanged(0)");
		// Turned to angle 270 on the same display rotation: the angle only
		tilt(9.8f, 0, 0);
		// 270 plus 90 wraps to 0; the display rotation has not changed, so no touch reset or
		// rotationChanged follows.
		expected.add("orientationChanged(0)");
		// Flat on a table the angle is unknown: nothing
		tilt(0, 0, 9.8f);
		// The display turns: the new rotation, again after the touches
		WindowManager wm = (WindowManager) run.activity.getSystemService(Context.WINDOW_SERVICE);
		// ROTATION_270 has the value 3, which is what rotationChanged reports below.
		shadowOf(wm.getDefaultDisplay()).setRotation(Surface.ROTATION_270);
		// This gravity reads as angle 90, and the 90-degree offset turns it into 180.
		tilt(-9.8f, 0, 0);
		expected.add("orientationChanged(180)");
		expected.addAll(clearTouches());
		expected.add("rotationChanged(3)");
		assertEquals(expected, lines.calls());
	}
}
