// Stand-in for the engine's surface state: a is true while the surface has no size to draw the
// game in (from its creation to its first size).
package com.doodlemobile.basket;

public final class o {
	public static boolean a = true;

	public static boolean d() {
		return a;
	}
}
