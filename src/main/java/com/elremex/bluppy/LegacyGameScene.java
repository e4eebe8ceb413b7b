package com.elremex.bluppy;

/** The scene for devices below API 8: the same game. */
final class LegacyGameScene extends GameScene {
	LegacyGameScene(com.doodlemobile.basket.b.b context, Main main) {
		super(context, main);
	}
}
