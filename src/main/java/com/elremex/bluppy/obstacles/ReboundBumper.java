/*
 * Rebound bumpers use a single fixed setup, and when one overlaps the shared target they run a
 * one-time hit sequence. The update steps the sprite through the base class and stops for an
 * inactive sprite or any blocking flag. It then runs the box test, which is open at both ends and
 * gated on v. Both setTarget and setPlayer are needed before a hit, since the hit branch reads
 * both fields.
 */
package com.elremex.bluppy.obstacles;

import com.elremex.bluppy.R;
import com.doodlemobile.basket.a.b;
import com.doodlemobile.basket.a.e;
import com.doodlemobile.basket.a.i;
import com.doodlemobile.basket.graphics.Animation;

public final class ReboundBumper extends i {
	private e player;
	private b target;

	public final void setTarget(final b target) {
		this.target = target;
	}

	public ReboundBumper(final com.doodlemobile.basket.b.b parent, final Animation animation) {
		super(parent, animation);
	}

	@Override
	public final b a(int x, int y, final int id) {
		final b sprite = super.a(x, y, id);
		sprite.a(-80, 80, -80, 0);
		sprite.f = 1.25f;
		sprite.g = 1.25f;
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
		// Same gate as Bumper, including isBounceDisabled().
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
		final int reach = sprite.n() + this.target.n();
		final int top = -sprite.o();
		final int targetTop = -this.target.o();
		if (x < reach + targetX && x > targetX - reach && y < top + targetY && y > targetY - targetTop
				&& !sprite.v) {
			this.player.a(R.raw.bumper_hit);
			// v is set right after the first call on player, so later frames of the same overlap
			// fail the !sprite.v test and player.j() runs once per latch.
			sprite.v = true;
			this.player.j();
			sprite.a(false);
		}
	}

	public final void setPlayer(final e player) {
		this.player = player;
	}
}
