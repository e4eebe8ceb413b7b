/*
 * Tilt for rotation 0 is the negated first sensor value.
 */
package com.elremex.bluppy;

final class Rotation0SensorListener extends TiltListener {
	Rotation0SensorListener(Main main) {
		super(main);
	}

	@Override
	float tilt(float[] values) {
		return -values[0];
	}
}
