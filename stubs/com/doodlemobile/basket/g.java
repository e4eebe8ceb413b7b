// Stand-in for the engine's root scene base: updated every frame, under everything else.
package com.doodlemobile.basket;

public abstract class g {
	public abstract void a(long time);
}
