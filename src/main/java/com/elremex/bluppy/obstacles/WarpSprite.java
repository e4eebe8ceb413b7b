/*
 * Warp trigger. It has the largest bounds here, and the hit test has no x condition. While
 * anchor.l is at least 1 and no GameState check holds, a y overlap plays the launch sound id,
 * calls GameState.startLaunch with the same three values LaunchSprite passes, and sets v.
 * setAnchor and setSoundPlayer must run before updates start.
 */
package com.elremex.bluppy.obstacles;

import com.doodlemobile.basket.a.b;
import com.doodlemobile.basket.a.e;
import com.doodlemobile.basket.a.i;
import com.doodlemobile.basket.graphics.Animation;

public final class WarpSprite extends i {
	
	private b anchor;
	private e soundPlayer;
	
	public WarpSprite(com.doodlemobile.basket.b.b baseSource,
			Animation animationSource) {
		super(baseSource, animationSource);

	}
	
	@Override
	public final b a(int x, int y, int frameId) {
		
		b sprite = super.a(x, y, frameId);
		
		sprite.a(-512, 512, -375, 0);
		
		sprite.f = 1.0f;
		sprite.g = 1.0f;
		

		
		sprite.o = 0;
		sprite.n = 0;
		
		sprite.m = 96;
		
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

		// only the vertical position is checked; skipped while the anchor is partly transparent
		if (sprite.a() && !(anchor.l < 1) && !GameState.isLaunching()&& !GameState.isFlipping() && !GameState.isWarping() 
				&& !GameState.isDying() && !GameState.isLevelComplete() && !GameState.isPaused()) {	
			
			float otherSpritePositionY = anchor.c();
			
			float spritePositionY = sprite.c();

	
			int maxY = -sprite.o();
			
			int minY = -anchor.o();
	
			// For example, with the anchor at y 1000, anchor.o() at -30 and sprite.o() at -375, a
			// hit needs 970 < y < 1375, whatever x is.
			if (spritePositionY < otherSpritePositionY + maxY
							&& spritePositionY > otherSpritePositionY - minY
							&& sprite.v == false) {
				
				soundPlayer.a(2131034129);
				
				// Float sums are truncated to int, exactly as in LaunchSprite.
				GameState.startLaunch((int) (sprite.c() + sprite.o()),
						(int) (sprite.b() + sprite.m()),
						(int) (sprite.b() + sprite.n()));
 
				sprite.v = true;
				
			}
		}
	}
	
	public final void setSoundPlayer(e soundPlayer) {
		
		this.soundPlayer = soundPlayer;
	}
}
