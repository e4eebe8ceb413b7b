// Stand-in for the engine's sprite sheet: only the frame ids a group draws from.
package com.doodlemobile.basket.graphics;

public class Animation {
	public final int[] frames;

	public Animation(int... frames) {
		this.frames = frames;
	}
}
