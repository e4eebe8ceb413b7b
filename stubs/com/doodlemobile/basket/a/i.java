// Stand-in for the engine's sprite group: makes sprites, and each frame updates every one of
// them, moving it by its velocity (n, o per second).
package com.doodlemobile.basket.a;

import com.doodlemobile.basket.graphics.Animation;

import java.util.ArrayList;
import java.util.List;

public class i {
	public final List<b> sprites = new ArrayList<>();
	protected final Animation animation;
	private long last;
	private long dt;

	public i(com.doodlemobile.basket.b.b context, Animation animation) {
		this.animation = animation;
	}

	public b a(int x, int y, int frameId) {
		b sprite = new b(x, y, frameId);
		sprites.add(sprite);
		return sprite;
	}

	// count sprites from (x, y, frameId) triples.
	public Object a(int[] data, int count) {
		for (int k = 0; k < count; k++) {
			a(data[3 * k], data[3 * k + 1], data[3 * k + 2]);
		}
		return sprites;
	}

	public void a() {
		sprites.clear();
	}

	public void a(b sprite, long time) {
		sprite.a(sprite.b() + sprite.n * dt / 1000f, sprite.c() + sprite.o * dt / 1000f);
	}

	// One frame at the scene clock's time.
	public void b(long time) {
		dt = last == 0 || time < last ? 0 : time - last;
		last = time;
		for (b sprite : new ArrayList<>(sprites)) {
			a(sprite, time);
		}
	}
}
