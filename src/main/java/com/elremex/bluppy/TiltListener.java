package com.elremex.bluppy;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Hands the accelerometer's horizontal tilt to the game scene; each display rotation reads it
 * from its own axis (positive tilts the player to the right).
 */
abstract class TiltListener implements SensorEventListener {
	private final Main main;

	TiltListener(Main main) {
		this.main = main;
	}

	abstract float tilt(float[] values);

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (main.gameController instanceof GameScene) {
			((GameScene) main.gameController).setTilt(tilt(event.values));
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
