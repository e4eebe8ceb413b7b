/*
 * Detects when a goal pad sprite overlaps the shared target and, on the first such frame, runs the
 * scoring calls. The update lets the base class step the sprite, then skips inactive sprites and
 * blocking game states. After that it runs a box test that is open at both ends. setTarget and
 * setPlayer must both be called before a hit can occur, since the hit branch uses both fields.
 */
package com.elremex.bluppy.obstacles;

import com.elremex.bluppy.R;
import com.doodlemobile.basket.a.b;
import com.doodlemobile.basket.a.e;
import com.doodlemobile.basket.a.i;
import com.doodlemobile.basket.graphics.Animation;

public final class GoalPad extends i {
	private e player;
	private b target;

	public final void setTarget(final b target) {
		this.target = target;
	}

	public GoalPad(final com.doodlemobile.basket.b.b parent,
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
		// isBounceDisabled() is not part of this gate, so a goal can still score while it is set.
		if (GameState.isLaunching() || GameState.isFlipping()
				|| GameState.isWarping() || GameState.isDying()
				|| GameState.isPaused() || GameState.isLevelComplete()) {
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
			// v is set first, so the whole sequence below runs at most once per sprite while v
			// stays true.
			sprite.v = true;
			this.player.a(R.raw.goal_pad);
			sprite.a(false);
			GameState.resetTargets();
			GameState.addGoalBonus();
			this.player.e();
		}
	}

	public final void setPlayer(final e player) {
		this.player = player;
	}
}
