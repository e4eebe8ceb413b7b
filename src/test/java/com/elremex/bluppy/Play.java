/*
 * Runs the game activity under Robolectric and drives it with text steps, both for the tests and
 * as a stand-alone runner that prints a summary of the screen after each step. start() builds the
 * activity, and step() parses one step and hands it to tap, touch, key, tilt, wait or a lifecycle
 * call on the controller. Every input ends by idling the main looper so the surface's 16 ms frame
 * loop runs. controller and main are shared state that relaunch replaces, so callers must re-read
 * main afterwards.
 */
package com.elremex.bluppy;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.doodlemobile.basket.ui.AnimationView;
import com.doodlemobile.basket.ui.Button;
import com.doodlemobile.basket.ui.UIViewGroup;
import com.doodlemobile.basket.ui.d;
import com.doodlemobile.basket.util.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowLooper;

import leaderboard.ScoreService;

/**
 * Starts the game as Android starts it and plays the steps of -Dsteps: tap:ID (name or number),
 * touch:X,Y, key:back|menu|home, tilt:left|right|none, wait:MS, leave, return, relaunch,
 * answer:yes|no. After each step it prints what the screen shows. The tests drive the game through
 * the same steps.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	/**
	 * Both fields are replaced by each start(), including the one inside relaunch.
	 */
	ActivityController<Main> controller;
	Main main;

	@Test
	public void play() {
		start();
		System.out.println("start: " + screen());
		// With no steps property the split yields one empty string, which the isEmpty check skips;
		// for example -Dsteps="tap:stages_button wait:500" gives two steps.
		for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
			if (!step.isEmpty()) {
				step(step);
				System.out.println(step + ": " + screen());
			}
		}
	}

	// The device's accelerometer, there before the game asks for it.
	Main start() {
		// getDefaultSensor must find an accelerometer before the activity is set up; the check
		// avoids adding a second one when start runs again in the same test.
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
			shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		}
		// setup() takes the activity through create, start and resume; the 3000 ms idle then lets
		// the frame loop run the startup frames and animations.
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
		wait(3000);
		return main;
	}

	void step(String step) {
		String[] s = step.split(":");
		switch (s[0]) {
		// A number is used as the id directly, while a name is looked up; an unknown name resolves
		// to 0, the value getIdentifier returns when nothing matches.
		case "tap" -> tap(s[1].matches("\\d+") ? Integer.parseInt(s[1]) : main.getResources().getIdentifier(s[1], "id", main.getPackageName()));
		// Any key other than back or menu is sent as home.
		case "key" -> key(s[1].equals("back") ? KeyEvent.KEYCODE_BACK : s[1].equals("menu") ? KeyEvent.KEYCODE_MENU : KeyEvent.KEYCODE_HOME);
		// left gives x = 5, right gives x = -5, and anything else gives 0.
		case "tilt" -> tilt(s[1].equals("left") ? 5 : s[1].equals("right") ? -5 : 0);
		case "wait" -> wait(Integer.parseInt(s[1]));
		case "leave" -> controller.pause().stop();
		case "return" -> controller.restart().resume();
		case "relaunch" -> {
			controller.pause().stop().destroy();
			start();
		}
		case "touch" -> {
			String[] point = s[1].split(",");
			touch(Float.parseFloat(point[0]), Float.parseFloat(point[1]));
		}
		case "answer" -> {
			// Needs an open dialog: with none, dialog() returns null and this line throws a
			// NullPointerException.
			dialog().getButton(s[1].equals("yes") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
			wait(20);
		}
		default -> throw new IllegalArgumentException("unknown step " + step);
		}
	}

	// A touch at the view's centre, through the surface's touch path.
	void tap(int id) {
		d view = main.C.c(id);
		if (view == null) {
			throw new IllegalArgumentException("no view " + id + " on this screen");
		}
		touch(view.x + view.w / 2, view.y + view.h / 2);
	}

	// A touch at a point of the 480x800 layout, given to the surface in screen pixels.
	void touch(float x, float y) {
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			// N.onTouchEvent maps screen pixels back with (X - c.c) * c.a, so dividing by c.a and
			// adding c.c first makes the view receive the layout point itself; for example x = 240
			// becomes 240 / c.a + c.c and comes back as 240. Only the ACTION_UP reaches the
			// current view there.
			main.N.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x / c.a + c.c, y / c.b + c.d, 0));
		}
		wait(20);
	}

	// The Android dialog that is open, or null.
	AlertDialog dialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// getLatestAlertDialog keeps returning the last dialog even after it closes, hence the
		// isShowing check.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	void key(int code) {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		wait(20);
	}

	// Accelerometer x as a device held upright and tilted sideways reports it.
	void tilt(float x) {
		SensorManager sensors = (SensorManager) main.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] { x, 0, 9.8f }).build());
		wait(20);
	}

	void wait(int ms) {
		// Advances the main looper's clock by ms and runs everything due by then, including N's
		// frame posts, so a wait of 500 runs about 31 frames at 16 ms.
		ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
	}

	String name(int id) {
		// -1 stands for no id here, as in an AnimationView with no frame.
		return id == -1 ? "none" : main.getResources().getResourceEntryName(id);
	}

	String screen() {
		StringBuilder out = new StringBuilder();
		if (main.isFinishing()) {
			out.append("finished");
		} else {
			// GameActivity's frame sets F to null once F.f() returns true, which prints as
			// anim=none.
			out.append(name(main.C.j()) + " anim=" + (main.F == null ? "none" : name(main.F.e()))
					+ " music=" + name(Main.soundManager.music) + " |");
			texts(main.C, out);
		}
		AlertDialog dialog = dialog();
		if (dialog != null) {
			out.append(" | dialog=").append(shadowOf(dialog).getMessage());
		}
		if (!ScoreService.submitted.isEmpty()) {
			out.append(" | leaderboard=").append(ScoreService.submitted);
		}
		return out.toString();
	}

	private void texts(d view, StringBuilder out) {
		// A view whose k() is false is skipped together with all its children.
		if (!view.k()) {
			return;
		}
		if (view instanceof UIViewGroup) {
			for (d child : ((UIViewGroup) view).children) {
				texts(child, out);
			}
		} else if (view instanceof AnimationView) {
			int frame = ((AnimationView) view).frame;
			out.append(' ').append(name(view.id)).append(frame == -1 ? "" : "=" + name(frame));
		} else if (!view.text.isEmpty()) {
			// A selected button gets a trailing *, so a selected button with text X prints "
			// id=X*".
			out.append(' ').append(name(view.id)).append('=').append(view.text).append(view instanceof Button && ((Button) view).selected ? "*" : "");
		}
	}
}
