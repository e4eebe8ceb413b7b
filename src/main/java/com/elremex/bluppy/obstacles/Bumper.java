/*
 * Tests each live bumper sprite against one shared target box on every update. a(x, y, id) creates
 * sprites with fixed arguments. The update a(sprite, time) first lets the base class step the
 * sprite, then returns early for an inactive sprite or any blocking GameState flag. On overlap it
 * calls sprite.a(false), passes R.raw.bumper_impact to player and calls GameState.onBumperHit().
 * setTarget must run before an update gets past the gate, and setPlayer before the first hit, or
 * the null field throws.
 */
package com.elremex.bluppy.obstacles;

import com.elremex.bluppy.R;
import com.doodlemobile.basket.a.b;
import com.doodlemobile.basket.a.e;
import com.doodlemobile.basket.a.i;
import com.doodlemobile.basket.graphics.Animation;

public final class Bumper extends i {
	private e player;
	private b target;

	public final void setTarget(final b target) {
		this.target = target;
	}

	public Bumper(final com.doodlemobile.basket.b.b parent,
			final Animation animation) {
		super(parent, animation);
	}

	@Override
	public final b a(int x, int y, final int id) {
		final b sprite = super.a(x, y, id);
		sprite.a(-66, 66, -91, 0);
		sprite.f = 1.0f;
		sprite.g = 1.0f;
		sprite.o = 0.0f;
		sprite.n = 0.0f;
		sprite.m = 96;
		return sprite;
	}

	@Override
	public final Object a(final int[] array, final int i) {
		return super.a(array, i);
	}

	@Override
	public final void a() {
		super.a();
	}

	@Override
	public final void a(final b sprite, final long time) {
		super.a(sprite, time);
		if (!sprite.a()) {
			return;
		}
		// While any of these flags is set no overlap test runs; isBounceDisabled() is part of this
		// gate, unlike in GoalPad.
		if (GameState.isLaunching() || GameState.isFlipping()
				|| GameState.isWarping() || GameState.isDying()
				|| GameState.isPaused() || GameState.isLevelComplete()
				|| GameState.isBounceDisabled()) {
			return;
		}
		final float targetX = this.target.b();
		final float targetY = this.target.c();
		final float x = sprite.b();
		final float y = sprite.c();
		// The x window is open at both ends, (targetX - reach, targetX + reach); with reach 80 and
		// targetX 100, x must fall in (20, 180).
		final int reach = sprite.n() + this.target.n();
		final int top = -sprite.o();
		final int targetTop = -this.target.o();
		// Overlap test between this sprite and the target's box
		if (x < reach + targetX && x > targetX - reach && y < top + targetY && y > targetY - targetTop && !sprite.v) {
			sprite.a(false);
			this.player.a(R.raw.bumper_impact);
			GameState.onBumperHit();
		}
	}

	public final void setPlayer(final e player) {
		this.player = player;
	}
}
