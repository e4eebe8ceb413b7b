// Stand-in for the engine's sprite: position, bounds around it, visibility, frame id, scale
// (f, g), alpha (l), layer (m), velocity (n, o) and hit latch (v). It draws nothing.
package com.doodlemobile.basket.a;

public class b {
	public float f = 1, g = 1, l = 1, n, o;
	public int m;
	public boolean v;
	private float x, y;
	private final float startX;
	private int left, right, top;
	private boolean visible = true;
	private int frame;

	public b(float x, float y, int frame) {
		this.x = x;
		this.y = y;
		this.startX = x;
		this.frame = frame;
	}

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float b() {
		return x;
	}

	public float c() {
		return y;
	}

	// How far x has moved from where the sprite was made.
	public float d() {
		return x - startX;
	}

	public void a(int left, int right, int top, int bottom) {
		this.left = left;
		this.right = right;
		this.top = top;
	}

	public int m() {
		return left;
	}

	public int n() {
		return right;
	}

	public int o() {
		return top;
	}

	public boolean a() {
		return visible;
	}

	public void a(boolean visible) {
		this.visible = visible;
	}

	public void a(int frame) {
		this.frame = frame;
	}

	public int l() {
		return frame;
	}
}
