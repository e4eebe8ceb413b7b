// Stand-in for the engine's camera: its height y, and a target it follows at a speed.
package com.doodlemobile.basket.a;

public class c {
	public float y;
	public b target;
	private float speed = 1;

	public void a(float speed) {
		this.speed = speed;
	}

	public void a(b target) {
		this.target = target;
	}

	// Keeps the target 400 logical units below the camera's top.
	public void f(long dt) {
		if (target != null) {
			y += (target.c() - 400 - y) * Math.min(1f, speed * dt / 1000f);
		}
	}
}
