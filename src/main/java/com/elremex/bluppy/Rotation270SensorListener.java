/*
 * Tilt for rotation 270 is the negated second sensor value.
 */
package com.elremex.bluppy;

final class Rotation270SensorListener extends TiltListener {
	Rotation270SensorListener(Main main) {
		super(main);
	}

	@Override
	float tilt(float[] values) {
		return -values[1];
	}
}
