/*
 * Slingshot sprites switch among colored frames by a y value. Each update tests a fixed hit box
 * for the current frame against a shared target and reports side or center touches to GameState.
 * setZones supplies the four limits that selectFrame uses, and a(x, y, id) sets the starting
 * frame's arguments from its id. In the update, the box comes from the current frame id, not from
 * the arguments selectFrame passes, so the two tables are independent.
 */
package com.elremex.bluppy.obstacles;

import com.elremex.bluppy.R;
import com.doodlemobile.basket.a.b;
import com.doodlemobile.basket.a.e;
import com.doodlemobile.basket.a.i;
import com.doodlemobile.basket.graphics.Animation;

public final class Slingshot extends i {
	private e player;
	private b target;
	private int blueLimit;
	private int greenLimit;
	private int yellowLimit;
	private int redLimit;

	/**
	 * Zones are only non-empty when redLimit < yellowLimit < greenLimit < blueLimit. With redLimit
	 * 1000 and yellowLimit 1500, y 200 picks red (at most 232) and y 500 picks yellow (above 232
	 * and at most 732).
	 */
	public final void setZones(final int blueLimit, final int greenLimit, final int yellowLimit, final int redLimit) {
		this.blueLimit = blueLimit;
		this.greenLimit = greenLimit;
		this.yellowLimit = yellowLimit;
		this.redLimit = redLimit;
	}

	public final void setTarget(final b target) {
		this.target = target;
	}

	public Slingshot(final com.doodlemobile.basket.b.b parent,
			final Animation animation) {
		super(parent, animation);
	}

	@Override
	public final b a(int x, int y, final int id) {
		final b sprite = super.a(x, y, id);
		// Ids without a case get only m = 96. Purple is the one frame set here that selectFrame
		// never chooses.
		switch (id) {
		case R.id.slingshot_purple:
			sprite.a(-70, 70, -180, 0);
			sprite.f = 1.2f;
			sprite.g = 1.2f;
			sprite.o = 0.0f;
			sprite.n = 0.0f;
			break;
		case R.id.slingshot_blue:
			sprite.a(-60, 60, -180, 0);
			sprite.f = 1.2f;
			sprite.g = 1.2f;
			sprite.o = 0.0f;
			sprite.n = 0.0f;
			break;
		case R.id.slingshot_green:
			sprite.a(-100, 100, -180, -30);
			sprite.f = 1.2f;
			sprite.g = 1.2f;
			sprite.o = 0.0f;
			sprite.n = 0.0f;
			break;
		case R.id.slingshot_yellow:
			sprite.a(-80, 80, -180, -30);
			sprite.f = 1.2f;
			sprite.g = 1.2f;
			sprite.o = 0.0f;
			sprite.n = 0.0f;
			break;
		case R.id.slingshot_red:
			sprite.a(-90, 90, -180, -30);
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

	// Switches the sprite's frame and bounds by the zone that y falls in
	public final void selectFrame(final b sprite, final int y) {
		// Each zone covers y in (next limit - 768, limit - 768], and red is tested first. A frame is
		// only reapplied when it differs, so repeated calls within one zone do nothing. Purple is
		// never selected here, and y matching no branch leaves the frame as it is.
		final int frame = sprite.l();
		if (y <= this.redLimit - 768 && frame != R.id.slingshot_red) {
			sprite.a(R.id.slingshot_red);
			sprite.a(-90, 90, -180, -30);
		} else if (y <= this.yellowLimit - 768 && y > this.redLimit - 768 && frame != R.id.slingshot_yellow) {
			sprite.a(R.id.slingshot_yellow);
			sprite.a(-80, 80, -180, -30);
		} else if (y <= this.greenLimit - 768 && y > this.yellowLimit - 768 && frame != R.id.slingshot_green) {
			sprite.a(R.id.slingshot_green);
			sprite.a(-100, 100, -180, -30);
		} else if (y <= this.blueLimit - 768 && y > this.greenLimit - 768 && frame != R.id.slingshot_blue) {
			sprite.a(R.id.slingshot_blue);
			sprite.a(-60, 60, -180, 0);
		}
	}

	@Override
	public final void a(final b sprite, final long time) {
		super.a(sprite, time);
		if (!sprite.a()) {
			return;
		}
		// A target.l under 1.0 ends the update before the frame id or any flag is read.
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
		// These computed values are used only by the default case, since every listed frame
		// replaces them.
		int reach = sprite.n() + this.target.n();
		int top = -sprite.o();
		int targetTop = -this.target.o();
		// rightReach bounds the right side of the x test and reach the left side; every listed
		// case gives both the same value.
		int rightReach;
		// Each frame has its own fixed hit box
		switch (sprite.l()) {
		default: {
			rightReach = reach;
			break;
		}
		case R.id.slingshot_blue: {
			top = 180;
			reach = 100;
			targetTop = 100;
			rightReach = 100;
			break;
		}
		case R.id.slingshot_green: {
			top = 150;
			reach = 140;
			targetTop = 100;
			rightReach = 140;
			break;
		}
		// With this frame and the target at (0, 0), the box is x in (-120, 120) and y in (-100,
		// 150). An x above 100 counts as the left end and one below -100 as the right end.
		case R.id.slingshot_yellow: {
			top = 150;
			reach = 120;
			targetTop = 100;
			rightReach = 120;
			break;
		}
		case R.id.slingshot_red: {
			top = 150;
			reach = 130;
			targetTop = 100;
			rightReach = 130;
			break;
		}
		case R.id.slingshot_purple: {
			top = 180;
			reach = 110;
			targetTop = 100;
			rightReach = 110;
			break;
		}
		}
		// All four bounds are strict, so an x exactly at targetX + rightReach is a miss.
		if (x >= rightReach + targetX || x <= targetX - reach || y >= top + targetY
				|| y <= targetY - targetTop) {
			return;
		}
		// Edge hits ignore sprite.v; only the center hit is latched. For green, reach 140 makes x
		// in (targetX + 120, targetX + 140) touches the left end.
		if (x > rightReach + targetX - 20.0f) {
			GameState.touchGaugeFromLeft();
		}
		else if (x < targetX - reach + 20.0f) {
			GameState.touchGaugeFromRight();
		} else if (!sprite.v) {
			sprite.v = true;
			FloatingSprite.enableCenterSparkle();
			GameState.touchGaugeCenter();
		}
	}

	public final void setPlayer(final e player) {
		this.player = player;
	}
}
