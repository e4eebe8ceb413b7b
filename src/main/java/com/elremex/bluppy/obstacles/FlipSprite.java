/*
 * Flip trigger. After the superclass update it tests the instance against the anchor, but only
 * while anchor.l is at least 1 and no GameState check holds. On overlap it calls
 * GameState.startFlip, plays a sound and sets v. It does not call sprite.a(false), so the instance
 * stays as it was, and v alone blocks a second trigger. setAnchor must run before any update
 * reaches the guard, since anchor.l is read there.
 */
package com.elremex.bluppy.obstacles;

import com.doodlemobile.basket.a.b;
import com.doodlemobile.basket.a.e;
import com.doodlemobile.basket.a.i;
import com.doodlemobile.basket.graphics.Animation;

public final class FlipSprite extends i {
	
	private b anchor;
	private e soundPlayer;
	
	public FlipSprite(com.doodlemobile.basket.b.b baseSource,
			Animation animationSource) {
		super(baseSource, animationSource);

	}
	
	@Override
	public final b a(int x, int y, int frameId) {
		
		b sprite = super.a(x, y, frameId);
		
		// These are the only obstacle bounds here whose last argument is nonzero (-20); the other
		// values match the usual pattern.
		sprite.a(-100, 100, -140, -20);
		
		sprite.f = 1.18f;
		sprite.g = 1.18f;
		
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

		// skipped while the anchor is partly transparent
		if (sprite.a() && !(anchor.l < 1) && !GameState.isLaunching() && !GameState.isFlipping() && !GameState.isWarping() 
				&& !GameState.isDying() && !GameState.isLevelComplete() && !GameState.isPaused()) {	
			
			float otherSpritePositionX = anchor.b();
			float otherSpritePositionY = anchor.c();
			
			float spritePositionX = sprite.b();
			float spritePositionY = sprite.c();

	
			int maxX = sprite.n() + anchor.n();
			int maxY = -sprite.o();
			
			int minY = -anchor.o();
	
			// Same strict box test as the other obstacles. For example, if maxX is 150 and the
			// anchor is at x 200, a hit needs 50 < x < 350.
			if (spritePositionX < otherSpritePositionX + maxX
							&& spritePositionX > otherSpritePositionX - maxX
							&& spritePositionY < otherSpritePositionY + maxY
							&& spritePositionY > otherSpritePositionY - minY
							&& sprite.v == false ) {
				
				// startFlip runs before the sound and before v is set, so the flip starts on this
				// very update.
				GameState.startFlip();
				
				soundPlayer.a(2131034127);

				sprite.v = true;
				
			}
		}
	}
	
	public final void setSoundPlayer(e soundPlayer) {
		
		this.soundPlayer = soundPlayer;
	}
}
