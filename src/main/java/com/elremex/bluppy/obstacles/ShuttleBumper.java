/*
 * Drives shuttle bumpers that turn around at -range and range, and reports side or center touches
 * against a shared target. The mode lives in the static state, so every instance shares it: kick()
 * on any one of them halts the update of all. a(x, y, id) must run before reset() or kick(), since
 * both act on bumperSprite, which holds only the most recently created sprite.
 */
package com.elremex.bluppy.obstacles;

import com.elremex.bluppy.R;
import com.doodlemobile.basket.a.b;
import com.doodlemobile.basket.a.e;
import com.doodlemobile.basket.a.i;
import com.doodlemobile.basket.graphics.Animation;

public final class ShuttleBumper extends i {
	/**
	 * This field is static and public, so it sets the turn-around points for every instance; it is
	 * 300 by default.
	 */
	public static int range;
	// 0: moving back and forth, 1 and 2: switch frame, 3: stopped
	private static int state;
	private e player;
	private b bumperSprite;
	private b target;
	/**
	 * Magnitude of n while moving, with its sign following f: 150 gives n = 150 for f 1.0 and -150
	 * for f -1.0.
	 */
	private int offset;

	static {
		ShuttleBumper.state = 0;
		ShuttleBumper.range = 300;
	}

	public final void setTarget(final b target) {
		this.target = target;
	}

	public ShuttleBumper(final com.doodlemobile.basket.b.b parent,
			final Animation animation) {
		super(parent, animation);
		this.offset = 150;
	}

	@Override
	public final b a(int x, int y, final int id) {
		final b sprite = super.a(x, y, id);
		sprite.a(-60, 60, -40, 0);
		sprite.f = 1.0f;
		sprite.g = 1.0f;
		sprite.o = 0.0f;
		sprite.n = this.offset;
		this.bumperSprite = sprite;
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
		switch (ShuttleBumper.state) {
		case 1: {
			sprite.a(R.id.shuttle_bumper_preattack);
			sprite.n = 0.0f;
			ShuttleBumper.state = 3;
			break;
		}
		case 2: {
			sprite.a(R.id.shuttle_bumper_attack);
			sprite.n = 0.0f;
			ShuttleBumper.state = 3;
			break;
		}
		case 3: {
			// In state 3 the method returns here, so no overlap test runs until reset() sets state
			// back to 0.
			return;
		}
		case 0: {
			// Turn around at either end of the range
			if (sprite.d() > ShuttleBumper.range) {
				sprite.n = -this.offset;
				sprite.f = -1.0f;
				break;
			}
			if (sprite.d() < -ShuttleBumper.range) {
				sprite.n = this.offset;
				sprite.f = 1.0f;
				break;
			}
			break;
		}
		}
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
		// Because v is part of this test, edge touches here also stop once v is set, unlike in
		// PegTarget.
		if (x < reach + targetX && x > targetX - reach && y < top + targetY && y > targetY - targetTop
				&& !sprite.v) {
			if (x > targetX + reach - 20.0f) {
				GameState.touchGaugeFromLeft();
			} else if (x < targetX - reach + 20.0f) {
				GameState.touchGaugeFromRight();
			} else if (!sprite.v) {
				sprite.v = true;
				FloatingSprite.enableCenterSparkle();
				GameState.touchGaugeCenter();
			}
		}
	}

	public final void setPlayer(final e player) {
		this.player = player;
	}

	public final void reset() {
		ShuttleBumper.state = 0;
		this.bumperSprite.a(R.id.shuttle_bumper_standby);
		if (this.bumperSprite.f > 0.0f) {
			this.bumperSprite.n = this.offset;
		} else {
			this.bumperSprite.n = -this.offset;
		}
	}

	public final void kick() {
		ShuttleBumper.state = 2;
		this.bumperSprite.a(R.id.shuttle_bumper_attack);
		// The sign of f comes from b(): a value of 0 or more gives -1.0, and a value below 0 gives
		// 1.0.
		if (this.bumperSprite.b() >= 0.0f) {
			this.bumperSprite.f = -1.0f;
		} else {
			this.bumperSprite.f = 1.0f;
		}
		this.bumperSprite.n = 0.0f;
		ShuttleBumper.state = 3;
	}
}
