/*
 * Gem pickup, parallel to the flag. After the superclass update, each tick checks the instance
 * against the anchor under the GameState checks, without bounce-disabled. On overlap it plays its
 * own sound, sets v, calls sprite.a(false), sets GameState.gemCollected and calls
 * GameState.onCollectibleTaken. setAnchor and setSoundPlayer must both be set before the first
 * hit.
 */
package com.elremex.bluppy.obstacles;

import com.doodlemobile.basket.a.b;
import com.doodlemobile.basket.a.e;
import com.doodlemobile.basket.a.i;
import com.doodlemobile.basket.graphics.Animation;

public final class GemSprite extends i {
	
	private b anchor;
	private e soundPlayer;
	
	public GemSprite(com.doodlemobile.basket.b.b baseSource,
			Animation animationSource) {
		super(baseSource, animationSource);

	}
	
	@Override
	public final b a(int x, int y, int frameId) {
		
		b sprite = super.a(x, y, frameId);
		
		// The x range is ±64 like the flag's, with y from -160 to 0; f and g get 1.1.
		sprite.a(-64, 64, -160, 0);
		
		sprite.f = 1.1f;
		sprite.g = 1.1f;
		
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
				&& !GameState.isDying() && !GameState.isLevelComplete() && !GameState.isPaused()) {	
			
			float otherSpritePositionX = anchor.b();
			float otherSpritePositionY = anchor.c();
			
			float spritePositionX = sprite.b();
			float spritePositionY = sprite.c();

	
			int maxX = sprite.n() + anchor.n();
			int maxY = -sprite.o();
			
			int minY = -anchor.o();
	
			// The test needs v false, so a gem counts at most once per instance while v stays set.
			if (spritePositionX < otherSpritePositionX + maxX
							&& spritePositionX > otherSpritePositionX - maxX
							&& spritePositionY < otherSpritePositionY + maxY
							&& spritePositionY > otherSpritePositionY - minY
							&& sprite.v == false ) {
				
				soundPlayer.a(2131034117);
				

				sprite.v = true;
				sprite.a(false);
	
				// gemCollected is written before onCollectibleTaken, so that call already sees it
				// true.
				GameState.gemCollected = true;
				GameState.onCollectibleTaken();
				
			}
		}
	}
	
	public final void setSoundPlayer(e soundPlayer) {
		
		this.soundPlayer = soundPlayer;
	}
}
