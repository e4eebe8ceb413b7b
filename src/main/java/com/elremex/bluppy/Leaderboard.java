package com.elremex.bluppy;

import android.content.Context;

import leaderboard.ScoreService;

/** The game's client of the online leaderboard: one session from start to destroy. */
final class Leaderboard {
	static ScoreService session;

	private Leaderboard() {
	}

	static void init(Context context) {
		session = ScoreService.open(context.getPackageName());
	}

	static void submitScore(long score) {
		session.submit(score);
	}

	static void release() {
		session.close();
	}
}
