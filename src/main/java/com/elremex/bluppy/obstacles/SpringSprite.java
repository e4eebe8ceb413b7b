/*
 * Spring obstacle, sharing the bumper's values and logic. After the superclass update it runs the
 * strict overlap test against the anchor, but only when sprite.a() is true and no GameState check,
 * bounce-disabled included, holds. On a hit it plays the same sound id as the boost and bumper,
 * sets v, calls soundPlayer.i and then sprite.a(false). Both setters must be called before a hit
 * can occur.
 */
package com.elremex.bluppy.obstacles;

import com.doodlemobile.basket.a.b;
import com.doodlemobile.basket.a.e;
import com.doodlemobile.basket.a.i;
import com.doodlemobile.basket.graphics.Animation;

public final class SpringSprite extends i {
	
	
	private b anchor;
	
	private e soundPlayer;
	
	public SpringSprite(com.doodlemobile.basket.b.b baseSource,
			Animation animationSource) {
		super(baseSource, animationSource);

	}
	
	@Override
	public final b a(int x, int y, int frameId) {
		
		b sprite = super.a(x, y, frameId);
		
		sprite.a(-80, 80, -80, 0);
		
		sprite.f = 1.2f;
		sprite.g = 1.2f;
		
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
		
		if (sprite.a() && !GameState.isLaunching() && !GameState.isFlipping() && !GameState.isWarping() 
				&& !GameState.isDying() && !GameState.isLevelComplete() && !GameState.isPaused() && !GameState.isBounceDisabled()) {	
			
			float otherSpritePositionX = anchor.b();
			float otherSpritePositionY = anchor.c();
			
			float spritePositionX = sprite.b();
			float spritePositionY = sprite.c();

	
			int maxX = sprite.n() + anchor.n();
			int maxY = -sprite.o();
			
			int minY = -anchor.o();
	
			// The y bounds come from sprite.o() and anchor.o(). If the anchor is at y 600 with
			// anchor.o() -50 and sprite.o() -80, a hit needs 550 < y < 680.
			if (spritePositionX < otherSpritePositionX + maxX
							&& spritePositionX > otherSpritePositionX - maxX
							&& spritePositionY < otherSpritePositionY + maxY
							&& spritePositionY > otherSpritePositionY - minY
							&& sprite.v == false ) {
				
				soundPlayer.a(2131034120);
				
 							
				// Setting v first means a repeated overlap on the next update fails the v check,
				// even if the sound calls fail to finish.
				sprite.v = true;
				soundPlayer.i();
				
				sprite.a(false);
				
			}
		}
	}
	
	public final void setSoundPlayer(e soundPlayer) {
		
		this.soundPlayer = soundPlayer;
	}
}
