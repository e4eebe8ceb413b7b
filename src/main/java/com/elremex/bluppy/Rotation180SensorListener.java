/*
 * Tilt for rotation 180 is the first sensor value as it comes.
 */
package com.elremex.bluppy;

final class Rotation180SensorListener extends TiltListener {
	Rotation180SensorListener(Main main) {
		super(main);
	}

	@Override
	float tilt(float[] values) {
		return values[0];
	}
}
