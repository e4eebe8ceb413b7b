/*
 * Tilt is the negated first sensor value, the same reading Rotation0SensorListener takes.
 */
package com.elremex.bluppy;

final class DefaultSensorListener extends TiltListener {
	DefaultSensorListener(Main main) {
		super(main);
	}

	@Override
	float tilt(float[] values) {
		return -values[0];
	}
}
