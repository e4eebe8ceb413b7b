/*
 * Configures peg sprites per resource id and, each frame, checks them against one shared target to
 * report side or center touches to GameState. a(x, y, id) picks arguments and scale from the id.
 * The update a(sprite, time) steps the sprite through the base class, then passes three gates
 * before the box test. Edge touches are reported on every overlapping frame, while a center touch
 * latches v. setTarget must be called before the first update, since target is read before any
 * GameState check.
 */
package com.elremex.bluppy.obstacles;

import com.elremex.bluppy.R;
import com.doodlemobile.basket.a.b;
import com.doodlemobile.basket.a.e;
import com.doodlemobile.basket.a.i;
import com.doodlemobile.basket.graphics.Animation;

public final class PegTarget extends i {
	private e player;
	private b target;

	public final void setTarget(final b target) {
		this.target = target;
	}

	public PegTarget(final com.doodlemobile.basket.b.b parent,
			final Animation animation) {
		super(parent, animation);
	}

	@Override
	public final b a(int x, int y, final int id) {
		final b sprite = super.a(x, y, id);
		// Ids not listed here skip the switch, so only m = 96 is applied and f, g, o and n keep
		// whatever super.a set. In every listed case f and g get the same value.
		switch (id) {
		case R.id.peg_purple_curve:
		case R.id.peg_blue_curve:
		case R.id.peg_green_curve:
		case R.id.peg_yellow_curve:
		case R.id.peg_red_curve:
		case R.id.peg_purple_angled:
		case R.id.peg_blue_angled:
		case R.id.peg_green_angled:
		case R.id.peg_yellow_angled:
		case R.id.peg_red_angled:
			sprite.a(-60, 60, -45, 0);
			sprite.f = 1.2f;
			sprite.g = 1.2f;
			sprite.o = 0.0f;
			sprite.n = 0.0f;
			break;
		case R.id.peg_purple_level_0:
			// This case and peg_yellow_level_1 are the only ones whose first two arguments are not
			// equal and opposite (-55/75 here, -50/40 there).
			sprite.a(-55, 75, -45, 0);
			sprite.f = 1.1f;
			sprite.g = 1.1f;
			sprite.o = 0.0f;
			sprite.n = 0.0f;
			break;
		case R.id.peg_blue_level_0:
			sprite.a(-45, 45, -45, 0);
			sprite.f = 1.2f;
			sprite.g = 1.2f;
			sprite.o = 0.0f;
			sprite.n = 0.0f;
			break;
		case R.id.peg_purple_level_1:
			sprite.a(-40, 40, -45, 0);
			// Only purple level 0 and level 1 differ from the 1.2 scale: 1.1 there and 1.3 here.
			sprite.f = 1.3f;
			sprite.g = 1.3f;
			sprite.o = 0.0f;
			sprite.n = 0.0f;
			break;
		case R.id.peg_yellow_level_0:
			sprite.a(-55, 55, -45, 0);
			sprite.f = 1.2f;
			sprite.g = 1.2f;
			sprite.o = 0.0f;
			sprite.n = 0.0f;
			break;
		case R.id.peg_green_level_0:
			sprite.a(-45, 45, -45, 0);
			sprite.f = 1.2f;
			sprite.g = 1.2f;
			sprite.o = 0.0f;
			sprite.n = 0.0f;
			break;
		case R.id.peg_red_level_0:
			sprite.a(-50, 50, -45, 0);
			sprite.f = 1.2f;
			sprite.g = 1.2f;
			sprite.o = 0.0f;
			sprite.n = 0.0f;
			break;
		case R.id.peg_red_level_1:
			sprite.a(-65, 65, -40, 0);
			sprite.f = 1.2f;
			sprite.g = 1.2f;
			sprite.o = 0.0f;
			sprite.n = 0.0f;
			break;
		case R.id.peg_yellow_level_1:
			sprite.a(-50, 40, -45, 0);
			sprite.f = 1.2f;
			sprite.g = 1.2f;
			sprite.o = 0.0f;
			sprite.n = 0.0f;
			break;
		case R.id.peg_green_level_1:
			// The widest setup in the table, spanning -85 to 85, with -60 as the third argument.
			sprite.a(-85, 85, -60, 0);
			sprite.f = 1.2f;
			sprite.g = 1.2f;
			sprite.o = 0.0f;
			sprite.n = 0.0f;
			break;
		case R.id.peg_red_level_2:
			sprite.a(-50, 50, -45, 0);
			sprite.f = 1.2f;
			sprite.g = 1.2f;
			sprite.o = 0.0f;
			sprite.n = 0.0f;
			break;
		case R.id.peg_yellow_level_2:
			sprite.a(-40, 40, -45, 0);
			sprite.f = 1.2f;
			sprite.g = 1.2f;
			sprite.o = 0.0f;
			sprite.n = 0.0f;
			break;
		case R.id.peg_purple_level_2:
			sprite.a(-50, 50, -45, 0);
			sprite.f = 1.2f;
			sprite.g = 1.2f;
			sprite.o = 0.0f;
			sprite.n = 0.0f;
			break;
		case R.id.peg_blue_level_2:
			sprite.a(-60, 60, -45, 0);
			sprite.f = 1.2f;
			sprite.g = 1.2f;
			sprite.o = 0.0f;
			sprite.n = 0.0f;
			break;
		case R.id.peg_green_level_2:
			sprite.a(-50, 50, -45, 0);
			sprite.f = 1.2f;
			sprite.g = 1.2f;
			sprite.o = 0.0f;
			sprite.n = 0.0f;
			break;
		}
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
		// A target.l under 1.0, such as 0.5, ends the update before any GameState flag is read.
		if (this.target.l < 1.0f) {
			return;
		}
		if (GameState.isLaunching() || GameState.isFlipping()
				|| GameState.isWarping() || GameState.isDying()
				|| GameState.isPaused() || GameState.isLevelComplete()) {
			return;
		}
		// While superman flies no peg reacts at all.
		if (GameState.isHeightGaugeDisabled()) {
			return;
		}
		final float targetX = this.target.b();
		final float targetY = this.target.c();
		final float x = sprite.b();
		final float y = sprite.c();
		final int reach = sprite.n() + this.target.n();
		// The y window is (targetY - targetTop, targetY + top), open at both ends. With top 45,
		// targetTop 30 and targetY 500, y must lie in (470, 545).
		final int top = -sprite.o();
		final int targetTop = -this.target.o();
		// Edge hits ignore sprite.v and fire on every frame the overlap lasts; only the center hit
		// is latched. With targetX 0 and reach 80, x in (60, 80) touches the left end and x in
		// (-80, -60) the right end.
		if (x < reach + targetX && x > targetX - reach && y < top + targetY && y > targetY - targetTop) {
			// Hits within 20 units of either edge count as side hits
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
}
