/*
 * Sends key, generic motion and touch events into the launched game through the activity's
 * dispatch methods and compares the engine calls they cause. Each test launches the game anew.
 * EngineLines is built after the launch, so only lines from input are compared. Tests that expect
 * input to reach the engine first end the intro with the movie's control button, because a key
 * pressed while the intro plays makes the game exit.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.InputDeviceBuilder;

/**
 * Keys, gamepad keys, joystick axes and touches, delivered to the game as the system does, reach
 * the engine once the intro movie has ended.
 */
@RunWith(RobolectricTestRunner.class)
public class InputTest {
	private static final int JOYSTICK = InputDevice.SOURCE_JOYSTICK;

	private GameRun run;
	private EngineLines lines;

	@Before
	public void setUp() {
		run = GameRun.launch(true);
		lines = new EngineLines();
	}

	@After
	public void tearDown() {
		lines.close();
		run.end();
	}

	/** The engine's input calls; the first user interaction's processTouchpadAsPointer is left out */
	private List<String> calls() {
		// Copied, then every such call is removed wherever it appears, so expected lists need not
		// place it.
		List<String> calls = new ArrayList<>(lines.calls());
		calls.removeIf(call -> call.startsWith("processTouchpadAsPointer"));
		return calls;
	}

	/** Ends the intro as the player does, with its control button */
	private void endIntro() {
		GameActivity.movieView.controlButton.performClick();
		// Ending the intro is itself an engine call; the buffer is cleared afterwards so later
		// lists start empty.
		assertEquals(Arrays.asList("VideoFinished()"), calls());
		lines.clear();
	}

	private static KeyEvent key(int action, int code, int repeat) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are the same; repeat is the repeat count, 0 for a first press.
		return new KeyEvent(now, now, action, code, repeat);
	}

	@Test
	public void keysReachEngineOnceIntroEnded() {
		endIntro();
		KeyEvent press = key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, 0);
		// Only this press has a named device; the later events report "no device".
		shadowOf(press).setDevice(InputDeviceBuilder.newBuilder().setName("pad").build());
		assertTrue(run.activity.dispatchKeyEvent(press));
		// A held key repeats to the engine but is one gamepad press
		assertTrue(run.activity.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, 1)));
		assertTrue(run.activity.dispatchKeyEvent(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A, 0)));
		// Volume keys are left to the system
		assertFalse(run.activity.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP, 0)));
		assertFalse(run.activity.dispatchKeyEvent(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP, 0)));
		// Each event gives its GamepadKeyEvent first and then OnKeyDown or OnKeyUp; the repeat
		// gives only OnKeyDown, and the volume key gives no OnKey line.
		assertEquals(Arrays.asList("GamepadKeyEvent(\"pad\", null, 96, true)", "OnKeyDown(96)", "OnKeyDown(96)",
				"GamepadKeyEvent(\"no device\", null, 96, false)", "OnKeyUp(96)",
				"GamepadKeyEvent(\"no device\", null, 24, true)", "GamepadKeyEvent(\"no device\", null, 24, false)"),
				calls());
		// Runs posted work so that a queued exit would show in isFinishing.
		GameRun.idle();
		assertFalse(run.activity.isFinishing());
	}

	@Test
	public void keyDuringIntroExits() {
		assertTrue(run.activity.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, 0)));
		// The intro was not ended, so the key is consumed and the game finishes.
		assertTrue(run.activity.isFinishing());
	}

	private static MotionEvent.PointerCoords coords(float x, float y, float z, float rz) {
		MotionEvent.PointerCoords c = new MotionEvent.PointerCoords();
		c.setAxisValue(MotionEvent.AXIS_X, x);
		c.setAxisValue(MotionEvent.AXIS_Y, y);
		c.setAxisValue(MotionEvent.AXIS_Z, z);
		c.setAxisValue(MotionEvent.AXIS_RZ, rz);
		return c;
	}

	private static MotionEvent event(int action, int source, int[] ids, MotionEvent.PointerCoords... coords) {
		// Pointer ids are set by index and line up with coords by the same index.
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[ids.length];
		for (int i = 0; i < ids.length; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = ids[i];
		}
		long now = SystemClock.uptimeMillis();
		// The arguments after coords are metaState 0, buttonState 0, x and y precision 1, deviceId
		// 0, edgeFlags 0, source and flags 0.
		return MotionEvent.obtain(now, now, action, ids.length, props, coords, 0, 0, 1, 1, 0, 0, source, 0);
	}

	@Test
	public void joystickSendsHistoryFirstThroughProcessAxis() {
		InputDeviceBuilder builder = InputDeviceBuilder.newBuilder().setName("stick").setSources(JOYSTICK);
		for (int axis : new int[] { MotionEvent.AXIS_X, MotionEvent.AXIS_Y, MotionEvent.AXIS_Z, MotionEvent.AXIS_RZ }) {
			// All four axes range over -32768..32767 with a flat of 100.
			builder.addMotionRange(axis, JOYSTICK, -32768, 32767, 100, 0, 0);
		}
		InputDevice stick = builder.build();
		// The older sample becomes the history of the newer one
		MotionEvent move = event(MotionEvent.ACTION_MOVE, JOYSTICK, new int[] { 0 }, coords(32767, -32768, 100, -8192));
		move.addBatch(SystemClock.uptimeMillis() + 10, new MotionEvent.PointerCoords[] { coords(-16384, 50, 32767, -101) }, 0);
		shadowOf(move).setDevice(stick);
		// X and Y form stick 0, Z and RZ stick 1. The history sample gives 1, -1 and 0,
		// -8192/32768 = -0.25, with the 100 inside the flat. The current sample gives -0.5, 0 (50
		// is inside the flat) and 1, -101/32768 ≈ -0.00308.
		run.activity.dispatchGenericMotionEvent(move);
		// Within the flat of 100 an axis is 0; beyond it the value over the end of its side
		assertEquals(Arrays.asList("AnalogicStickEvent(\"stick\", null, 0, 1, -1)",
				"AnalogicStickEvent(\"stick\", null, 1, 0, -0.25)",
				"AnalogicStickEvent(\"stick\", null, 0, -0.5, 0)",
				"AnalogicStickEvent(\"stick\", null, 1, 1, -0.00308228)"), calls());

		// Not a joystick move, or from no device: nothing for the engine
		MotionEvent hover = event(MotionEvent.ACTION_HOVER_MOVE, JOYSTICK, new int[] { 0 }, coords(32767, 0, 0, 0));
		shadowOf(hover).setDevice(stick);
		run.activity.dispatchGenericMotionEvent(hover);
		// A joystick move with no device set.
		run.activity.dispatchGenericMotionEvent(event(MotionEvent.ACTION_MOVE, JOYSTICK, new int[] { 0 }, coords(32767, 0, 0, 0)));
		// A mouse source, even though the device is the stick.
		MotionEvent mouse = event(MotionEvent.ACTION_MOVE, InputDevice.SOURCE_MOUSE, new int[] { 0 }, coords(32767, 0, 0, 0));
		shadowOf(mouse).setDevice(stick);
		run.activity.dispatchGenericMotionEvent(mouse);
		// Still only the four calls from the first move.
		assertEquals(4, calls().size());

		// A stick without Z and RZ: those axes stay at rest
		InputDevice pad = InputDeviceBuilder.newBuilder().setName("pad").setSources(JOYSTICK)
				.addMotionRange(MotionEvent.AXIS_X, JOYSTICK, -32768, 32767, 100, 0, 0)
				.addMotionRange(MotionEvent.AXIS_Y, JOYSTICK, -32768, 32767, 100, 0, 0).build();
		MotionEvent padMove = event(MotionEvent.ACTION_MOVE, JOYSTICK, new int[] { 0 }, coords(32767, 0, 0, 0));
		shadowOf(padMove).setDevice(pad);
		// Stick 1 is still sent, as 0, 0, because pad has no Z or RZ range.
		run.activity.dispatchGenericMotionEvent(padMove);
		assertEquals(Arrays.asList("AnalogicStickEvent(\"pad\", null, 0, 1, 0)",
				"AnalogicStickEvent(\"pad\", null, 1, 0, 0)"), calls().subList(4, 6));
	}

	private static MotionEvent.PointerCoords at(float x, float y) {
		MotionEvent.PointerCoords c = new MotionEvent.PointerCoords();
		// Sets only the public x and y fields; every other axis stays 0.
		c.x = x;
		c.y = y;
		return c;
	}

	private void touch(int action, int[] ids, MotionEvent.PointerCoords... coords) {
		run.activity.dispatchTouchEvent(event(action, InputDevice.SOURCE_TOUCHSCREEN, ids, coords));
	}

	@Test
	public void touchesSendEachPointerWithItsId() {
		endIntro();
		// Pointer index 1 in the action's index bits, so the second pointer, id 5, is the one
		// going down.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		touch(MotionEvent.ACTION_DOWN, new int[] { 3 }, at(10, 20));
		touch(MotionEvent.ACTION_POINTER_DOWN | second, new int[] { 3, 5 }, at(11, 21), at(100, 200));
		// No index bits means pointer index 0, so id 3 goes up while id 5 is sent as a move.
		touch(MotionEvent.ACTION_POINTER_UP, new int[] { 3, 5 }, at(12, 22), at(101, 201));
		// Only id 5 is left.
		touch(MotionEvent.ACTION_UP, new int[] { 5 }, at(102, 202));
		// 0 down, 1 up, 2 move: the pointer going down or up with that action, the others as moves
		assertEquals(Arrays.asList("touchEvent(0, 10, 20, 3)",
				"touchEvent(2, 11, 21, 3)", "touchEvent(0, 100, 200, 5)",
				"touchEvent(1, 12, 22, 3)", "touchEvent(2, 101, 201, 5)",
				"touchEvent(1, 102, 202, 5)"), calls());
	}
}
