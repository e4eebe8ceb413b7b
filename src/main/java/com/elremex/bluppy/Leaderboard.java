package com.elremex.bluppy;

import android.content.Context;

final class Leaderboard {
	private Leaderboard() {
	}

	static void init(Context context) {
	}

	static void submitScore(long score) {
	}

	static void release() {
	}
}
