// Stand-in for the engine's touch mapping: logical = (screen - offset) * scale.
package com.doodlemobile.basket.util;

public final class c {
	public static float a = 1, b = 1, c, d;
}
