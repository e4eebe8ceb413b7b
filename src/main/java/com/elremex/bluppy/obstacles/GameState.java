package com.elremex.bluppy.obstacles;

public final class GameState {
	public static boolean flagCollected, gemCollected;
	public static boolean isBallLost() { return false; }
	public static boolean isBallSaved() { return false; }
	public static boolean isBonusActive() { return false; }
	public static boolean isBounceDisabled() { return false; }
	public static boolean isDying() { return false; }
	public static boolean isFlipping() { return false; }
	public static boolean isGameOver() { return false; }
	public static boolean isHeightGaugeDisabled() { return false; }
	public static boolean isInputLocked() { return false; }
	public static boolean isLaunching() { return false; }
	public static boolean isLevelClear() { return false; }
	public static boolean isLevelComplete() { return false; }
	public static boolean isMultiballActive() { return false; }
	public static boolean isPaused() { return false; }
	public static boolean isTargetLocked() { return false; }
	public static boolean isWarping() { return false; }
	public static void activateTargetBonus() { }
	public static void addGoalBonus() { }
	public static void onBumperHit() { }
	public static void onCollectibleTaken() { }
	public static void onFlipperCenterHit() { }
	public static void onFlipperHighHit() { }
	public static void onFlipperLowHit() { }
	public static void resetTargets() { }
	public static void startFlip() { }
	public static void touchGaugeCenter() { }
	public static void touchGaugeFromLeft() { }
	public static void touchGaugeFromRight() { }
	public static void spawnDart(float x, float y, float dx, float dy) { }
	public static void startLaunch(int top, int left, int right) { }
}
