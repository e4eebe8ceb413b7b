/*
 * Shared sparkle effect. The static enable methods, callable from other obstacles, pick one of
 * three sparkles, play a sound and set active. Each instance's update plays the chosen sparkle
 * only while active is false; nothing in this class sets active back to false. A play respawns the
 * instance near the anchor at a random offset, then steps f, g and l each tick until f reaches
 * 1.4, which clears the sparkle. The factory must run before an update spawns a sparkle, because
 * it creates the Random.
 */
package com.elremex.bluppy.obstacles;

import com.doodlemobile.basket.a.b;
import com.doodlemobile.basket.a.e;
import com.doodlemobile.basket.a.i;
import com.doodlemobile.basket.graphics.Animation;

import java.util.Random;

/**
 * The sparkle flags, active and the sound player are all static, so every instance shares one
 * effect state. The static setSoundPlayer must run before any enable method, which otherwise throws
 * NullPointerException.
 */
public final class FloatingSprite extends i {
	

	private static e soundPlayer;
	private static boolean leftSparkle = false;
	private static boolean rightSparkle = false;
	private static boolean centerSparkle = false;
	public static boolean active = false;
	private Random random;
	private b anchor;
	
	public FloatingSprite(com.doodlemobile.basket.b.b baseSource,
			Animation animationSource) {
		super(baseSource, animationSource);
	}
	
	public static void setSoundPlayer(e soundPlayer) {
		
		FloatingSprite.soundPlayer = soundPlayer;
	}
	
	/**
	 * Sound first, then the flags. A NullPointerException from the static player therefore leaves
	 * every flag unchanged.
	 */
	public static void enableLeftSparkle() {
		
		// Enabling a sparkle that is already on does nothing and does not replay the sound.
		// Otherwise the other two are cleared, so at most one sparkle is on at a time.
		if (!leftSparkle) {
			
			soundPlayer.a(2131034122);
			leftSparkle = true;
			rightSparkle = false;
			centerSparkle = false;
			
			active = true;
		}
	}
	
	public static void enableRightSparkle() {
		
		if (!rightSparkle) {
			
			soundPlayer.a(2131034122);
			leftSparkle = false;
			rightSparkle = true;
			centerSparkle = false;
			active = true;
		}
	}
	
	public static void enableCenterSparkle() {
		
		if (!centerSparkle) {
			
			soundPlayer.a(2131034122);
			leftSparkle = false;
			rightSparkle = false;
			centerSparkle = true;
			active = true;
		}
	}
	
	@Override
	public final b a(int x, int y, int frameId) {
		
		b sprite = super.a(x, y, frameId);
		
		sprite.a(-43, 43, -56, 0);
		
		sprite.f = 1.5f;
		sprite.g = 1.5f;
		sprite.l = 1;

		
		sprite.o = 0;
		sprite.n = 0;
		
		sprite.m = 96;
		
		// A fresh time-seeded Random replaces the old one on each factory call, so an instance
		// that is never built keeps random null.
		random = new Random(System.currentTimeMillis());
		
		return sprite;
	}
	
	@Override
	public final Object a(int[] data, int count) {
		
		return super.a(data, count);
	}
	
	@Override
	public final void a() {
		
		super.a();
	}
	
	public final void setAnchor(b anchor) {
		 
		 this.anchor = anchor;
	 }

	@Override
	public final void a(b sprite, long currentTime) {
		
		
		super.a(sprite, currentTime);

		
		if (!active) {
			// The branch order is centre, then left, then right. Since each enable method clears
			// the other two flags, at most one branch applies anyway.
			if (centerSparkle) {
				
				if (!sprite.a()) {
					
					sprite.a(true);
					// nextInt(80) - 40 gives an offset from -40 to 39 on each axis. The centre
					// sparkle uses it in full, at 120 less than the anchor in y.
					sprite.n = random.nextInt(80) - 40;
					sprite.o = random.nextInt(80) - 40;
					sprite.a(anchor.b() + sprite.n, anchor.c() - 120 + sprite.o);
					
					sprite.f = 1;
					sprite.g = 1;
					sprite.l = 1;
				} else {
					
					// grow and fade out
					sprite.f = (float) (sprite.f + .01);
					sprite.g = (float) (sprite.g + .01);
					sprite.l = (float) (sprite.l - .008);
					
					// From 1, f grows by 0.01 per update, so about 40 updates pass before f
					// reaches 1.4, while l falls by about 0.32. Clearing the flag and zeroing n
					// and o ends the sparkle; the next update then takes the idle branch.
					if (sprite.f >= 1.4) {
						
						centerSparkle = false;
						sprite.n = 0;
						sprite.o = 0;
					}
				}
			} else if (leftSparkle) {
				if (!sprite.a()) {
					
					sprite.a(true);
					sprite.n = random.nextInt(80) - 40;
					sprite.o = random.nextInt(80) - 40;
					// Integer division by 3 shrinks the offset to -13..13, and the sparkle sits 80
					// less than the anchor in x and 70 less in y.
					sprite.a(anchor.b() - 80 + sprite.n/3, anchor.c() - 70  +sprite.o/3);
					
					sprite.f = 1;
					sprite.g = 1;
					sprite.l = 1;
				} else {
					
					sprite.f = (float) (sprite.f + .01);
					sprite.g = (float) (sprite.g + .01);
					sprite.l = (float) (sprite.l - .008);
					
					if (sprite.f >= 1.4) {
						
						leftSparkle = false;
						sprite.n = 0;
						sprite.o = 0;
					}
				}
			} else if (rightSparkle) {
				if (!sprite.a()) {
					
					sprite.a(true);
					sprite.n = random.nextInt(80) - 40;
					sprite.o = random.nextInt(80) - 40;
					// Same as the left sparkle, but placed 80 higher in x than the anchor.
					sprite.a(anchor.b() + 80 + sprite.n/3, anchor.c() - 70  +sprite.o/3);
					
					sprite.f = 1;
					sprite.g = 1;
					sprite.l = 1;
				} else {
					
					sprite.f = (float) (sprite.f + .01);
					sprite.g = (float) (sprite.g + .01);
					sprite.l = (float) (sprite.l - .008);
					
					if (sprite.f >= 1.4) {
						
						rightSparkle = false;
						sprite.n = 0;
						sprite.o = 0;
					}
				}
			} else if (!rightSparkle && !leftSparkle && !centerSparkle) {
				// In the idle branch, sprite.a(false) is called only while sprite.a() reports
				// true.
				if (sprite.a()) {
					
					sprite.a(false);
				}
			}
		}		
	}
}
