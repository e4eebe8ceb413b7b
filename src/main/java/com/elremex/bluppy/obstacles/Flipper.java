package com.elremex.bluppy.obstacles;

import com.elremex.bluppy.R;
import com.doodlemobile.basket.a.b;
import com.doodlemobile.basket.a.e;
import com.doodlemobile.basket.a.i;
import com.doodlemobile.basket.graphics.Animation;

public final class Flipper extends i {
	private e player;
	private b tracker;
	private b target;

	public final void setTracker(final b tracker) {
		this.tracker = tracker;
	}

	public final void setTarget(final b target) {
		this.target = target;
	}

	public Flipper(final com.doodlemobile.basket.b.b parent, final Animation animation) {
		super(parent, animation);
	}

	@Override
	public final b a(int x, int y, final int id) {
		final b sprite = super.a(x, y, id);
		sprite.a(-120, 120, -200, -50);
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
		// Keep the tracker just above this sprite
		this.tracker.a(sprite.b(),
				sprite.c() - 10.0f);
		// The tracker move above runs before every check, so tracker must be set even when target
		// is inactive or the game is paused.
		if (this.target.l < 1.0f) {
			return;
		}
		if (GameState.isLaunching() || GameState.isFlipping()
				|| GameState.isWarping() || GameState.isDying()
				|| GameState.isPaused() || GameState.isLevelComplete()) {
			return;
		}
		if (GameState.isHeightGaugeDisabled()) {
			return;
		}
		final float targetX = this.target.b();
		final float targetY = this.target.c();
		final float x = sprite.b();
		final float y = sprite.c();
		final int reach = sprite.n() + this.target.n();
		final int top = -sprite.o();
		final int targetTop = -this.target.o();
		if (x >= reach + targetX || x <= targetX - reach || y >= top + targetY
				|| y <= targetY - targetTop) {
			return;
		}
		// Once v is set no zone reacts, edges included. Zones from R = targetX + reach: (R-20, R)
		// left end, (R-65, R-20] center, (R-95, R-65] dart with the left sparkle; mirrored from the
		// left edge with the right one. With targetX 0 and reach 120, x of 110 is left end, 70 center,
		// 40 the left dart, 0 the middle dart. Right zones are tested first, so they win when reach is under 95 and
		// ranges overlap.
		if (sprite.v) {
			return;
		}
		// Response depends on how far from either edge the hit lands
		if (x > reach + targetX - 20.0f) {
			GameState.touchGaugeFromLeft();
		} else if (x <= reach + targetX - 20.0f && x > reach + targetX - 65.0f) {
			FloatingSprite.enableCenterSparkle();
			sprite.v = true;
			GameState.touchGaugeCenter();
		} else if (x <= reach + targetX - 65.0f && x > reach + targetX - 95.0f) {
			FloatingSprite.enableLeftSparkle();
			sprite.v = true;
			// Dart arguments are the offsets from target divided by 50; 100 to the right gives
			// 2.0.
			GameState.spawnDart(sprite.b(), this.player.g(),
					(sprite.b() - this.target.b()) / 50.0f,
					(sprite.c() + sprite.o() - this.target.c()) / 50.0f);
		} else if (x < targetX - reach + 20.0f) {
			GameState.touchGaugeFromRight();
		} else if (x >= targetX - reach + 20.0f && x < targetX - reach + 65.0f) {
			FloatingSprite.enableCenterSparkle();
			sprite.v = true;
			GameState.touchGaugeCenter();
		} else if (x >= targetX - reach + 65.0f && x < targetX - reach + 95.0f) {
			FloatingSprite.enableRightSparkle();
			sprite.v = true;
			GameState.spawnDart(sprite.b(), this.player.g(),
					(sprite.b() - this.target.b()) / 50.0f,
					(sprite.c() + sprite.o() - this.target.c()) / 50.0f);
		} else {
			this.player.a(R.raw.flipper_hit);
			sprite.v = true;
			GameState.spawnDart(sprite.b(), this.player.g(),
					(sprite.b() - this.target.b()) / 50.0f,
					(sprite.c() + sprite.o() - this.target.c()) / 50.0f);
		}
	}

	public final void setPlayer(final e player) {
		this.player = player;
	}
}
