/*
 * Tilt for rotation 90 is the second sensor value as it comes.
 */
package com.elremex.bluppy;

final class Rotation90SensorListener extends TiltListener {
	Rotation90SensorListener(Main main) {
		super(main);
	}

	@Override
	float tilt(float[] values) {
		return values[1];
	}
}
