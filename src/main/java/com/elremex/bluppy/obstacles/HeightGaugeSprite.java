/*
 * Height gauge with four thresholds. updateFrame maps a height to one of four frame ids. The
 * update tests overlap with the anchor while anchor.l is at least 1 and no GameState check holds,
 * including height-gauge-disabled. A touch near either edge reports a side to GameState on every
 * overlapping update. A centre touch fires once per instance while v is false: it starts the
 * shared centre sparkle and calls touchGaugeCenter. FloatingSprite's static sound player must be
 * set before a centre hit.
 */
package com.elremex.bluppy.obstacles;

import com.doodlemobile.basket.a.b;
import com.doodlemobile.basket.a.e;
import com.doodlemobile.basket.a.i;
import com.doodlemobile.basket.graphics.Animation;

public final class HeightGaugeSprite extends i {

	private b anchor;

	private e soundPlayer;
	private int thresholdFour;
	private int thresholdThree;
	private int thresholdTwo;
	private int thresholdOne;
	
	public HeightGaugeSprite(com.doodlemobile.basket.b.b baseSource,
			Animation animationSource) {
		super(baseSource, animationSource);
	}
	
	@Override
	public final b a(int x, int y, int frameId) {
		
		b sprite = super.a(x, y, frameId);
		
		sprite.a(-60, 60, -240, -20);
		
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
	
	/**
	 * Sets the values updateFrame compares against. Unset thresholds stay 0, so every bound is
	 * -768, and only height <= -768 changes the frame.
	 */
	public final void setThresholds(int tFour, int tThree, int tTwo, int tOne) {
		
			this.thresholdFour = tFour;
			this.thresholdThree = tThree;
			this.thresholdTwo = tTwo;
			this.thresholdOne = tOne;
	}
	
	public final void setAnchor(b anchor) {
		 
		 this.anchor = anchor;
	 }
	 
	public final void updateFrame(b sprite, int height) {
		
		int currentFrame = sprite.l();
		// Each threshold is moved down by 768, so a threshold of 1000 tests height <= 232; each
		// zone runs from the next threshold's bound to its own.
		int thresholdFourInPixel = thresholdFour - 768;
		int thresholdThreeInPixel = thresholdThree - 768;
		int thresholdTwoInPixel = thresholdTwo - 768;
		int thresholdOneInPixel = thresholdOne - 768;
		// With thresholds one..four at 1000, 1500, 2000 and 2500, the bounds are 232, 732, 1232
		// and 1732. A height of 500 picks the second id and 2000 picks none, keeping the frame.
		// The currentFrame checks only skip setting an id that is already shown. Zones stay
		// contiguous only if one < two < three < four.
		if (height <= thresholdOneInPixel && currentFrame != 2131296667) {
			
				sprite.a(2131296667);
		} else if (height <= thresholdTwoInPixel && height > thresholdOneInPixel && currentFrame != 2131296666) {
			
				sprite.a(2131296666);
		} else if (height <= thresholdThreeInPixel && height > thresholdTwoInPixel && currentFrame != 2131296665) {
			
				sprite.a(2131296665);
		} else if (height <= thresholdFourInPixel && height > thresholdThreeInPixel && currentFrame != 2131296664) {
			
				sprite.a(2131296664);
		}
			
	}

	@Override
	public final void a(b sprite, long currentTime) {
		
		super.a(sprite, currentTime);
		
		// skipped while the anchor is partly transparent
		if (sprite.a() && !(anchor.l < 1) && !GameState.isLaunching() && !GameState.isFlipping() && !GameState.isWarping() 
				&& !GameState.isDying() && !GameState.isLevelComplete() && !GameState.isPaused() && !GameState.isHeightGaugeDisabled()) {
			
			float otherSpritePositionX = anchor.b();
			float otherSpritePositionY = anchor.c();
			
			float spritePositionX = sprite.b();
			float spritePositionY = sprite.c();

	
			int maxX = sprite.n() + anchor.n();
			int maxY = -sprite.o();
			
			int minY = -anchor.o();
	
			// Unlike the other obstacles, v is not required here, so the edge branches below can
			// fire on every overlapping update.
			if (spritePositionX < otherSpritePositionX + maxX
							&& spritePositionX > otherSpritePositionX - maxX
							&& spritePositionY < otherSpritePositionY + maxY
							&& spritePositionY > otherSpritePositionY - minY
					) {
						
				
				// touches within 20 px of either side are handled apart from a centre hit
				if (spritePositionX > otherSpritePositionX + maxX - 20) {
					
					GameState.touchGaugeFromLeft();
				} else if (spritePositionX < otherSpritePositionX - maxX + 20){
					
					GameState.touchGaugeFromRight();
				} else {
					if (sprite.v == false) {
						
						// v is set before the sparkle and GameState calls, so only the first
						// centre touch does anything.
						sprite.v = true;
						FloatingSprite.enableCenterSparkle();
						
						GameState.touchGaugeCenter();
					}
				}
			}
		}
	}
	
	public final void setSoundPlayer(e soundPlayer) {
		
		this.soundPlayer = soundPlayer;
	}
}
