package com.elremex.bluppy.obstacles;

import com.doodlemobile.basket.a.b;
import com.doodlemobile.basket.a.i;

/**
 * The game's state and rules, shared by the scene and every obstacle. The scene hands it the
 * player sprite and the target pads with start(); the events act on the player and on the run
 * (score, coins, multiplier). Speeds are in logical units per second, y growing down.
 */
public final class GameState {
	public static final float GRAVITY = 1500, BOUNCE = 900, FLIP = 1400, LAUNCH = 1200, PUSH = 300, KNOCK = 400;

	public static b player;
	public static i targets;
	public static int score, coins, multiplier;
	public static boolean flagCollected, gemCollected;
	/** The six blocking states: while one is set the obstacles do not react. */
	public static boolean isLaunching, isFlipping, isWarping, isDying, isLevelComplete, isPaused;
	/** isBounceDisabled while a power-up runs, isHeightGaugeDisabled while superman flies. */
	public static boolean isBounceDisabled, isHeightGaugeDisabled, isTargetLocked;
	private static int launchTop, launchLeft, launchRight;
	private static float targetTime;

	private GameState() {
	}

	/** A new run for player, with the stage's target pads: every state cleared, score and coins 0, multiplier 1. */
	public static void start(b player, i targets) {
		GameState.player = player;
		GameState.targets = targets;
		score = coins = 0;
		multiplier = 1;
		flagCollected = gemCollected = false;
		isLaunching = isFlipping = isWarping = isDying = isLevelComplete = isPaused = false;
		isBounceDisabled = isHeightGaugeDisabled = isTargetLocked = false;
	}

	public static boolean isLaunching() { return isLaunching; }
	public static boolean isFlipping() { return isFlipping; }
	public static boolean isWarping() { return isWarping; }
	public static boolean isDying() { return isDying; }
	public static boolean isLevelComplete() { return isLevelComplete; }
	public static boolean isPaused() { return isPaused; }
	public static boolean isBounceDisabled() { return isBounceDisabled; }
	public static boolean isHeightGaugeDisabled() { return isHeightGaugeDisabled; }
	public static boolean isTargetLocked() { return isTargetLocked; }

	/** One frame of dt seconds: gravity, or the launch under way; the target bonus runs out. */
	public static void tick(float dt) {
		if (isLaunching) {
			player.o = -LAUNCH;
			player.a(Math.max(launchLeft, Math.min(launchRight, player.b())), player.c());
			if (player.c() <= launchTop) {
				isLaunching = isWarping = false;
				player.o = -BOUNCE;
			}
		} else {
			player.o += GRAVITY * dt;
			if (isFlipping && player.o >= 0) {
				isFlipping = false;
			}
		}
		if (isTargetLocked && (targetTime -= dt) <= 0) {
			isTargetLocked = false;
		}
	}

	/** The player lands on a platform: it bounces up and scores 10 times the multiplier. */
	public static void touchGaugeCenter() {
		if (player.o >= 0) {
			player.o = -BOUNCE;
			score += 10 * multiplier;
		}
	}

	/** The player touched a platform's left end: pushed back out to the left. */
	public static void touchGaugeFromLeft() {
		player.n = -PUSH;
	}

	public static void touchGaugeFromRight() {
		player.n = PUSH;
	}

	/** The player is flung along (dx, dy) at launch speed. */
	public static void spawnDart(float x, float y, float dx, float dy) {
		float length = (float) Math.hypot(dx, dy);
		player.n = dx / length * LAUNCH;
		player.o = dy / length * LAUNCH;
	}

	/** The player flies straight up to top, kept between left and right. */
	public static void startLaunch(int top, int left, int right) {
		isLaunching = true;
		launchTop = top;
		launchLeft = left;
		launchRight = right;
	}

	/** A high somersault bounce: flipping until the player starts to fall. */
	public static void startFlip() {
		isFlipping = true;
		player.o = -FLIP;
	}

	/** A flag is worth 10 coins, a gem 50. */
	public static void onCollectibleTaken() {
		coins += (flagCollected ? 10 : 0) + (gemCollected ? 50 : 0);
		flagCollected = gemCollected = false;
	}

	public static void onBumperHit() {
		player.o = KNOCK;
	}

	/** The multiplier grows by one; no other target pad fires for the next 5 seconds. */
	public static void activateTargetBonus() {
		multiplier++;
		isTargetLocked = true;
		targetTime = 5;
	}

	/** The target pads are armed again. */
	public static void resetTargets() {
		isTargetLocked = false;
		for (b pad : targets.sprites) {
			pad.v = false;
		}
	}

	public static void addGoalBonus() {
		score += 1000 * multiplier;
	}
}
