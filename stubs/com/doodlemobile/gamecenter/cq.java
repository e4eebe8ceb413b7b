// Stand-in for the maker's game-center SDK (not rebuilt): a session opened on start.
package com.doodlemobile.gamecenter;

import android.app.Activity;

public final class cq {
	public static Activity activity;

	public static void a(Activity host) {
		activity = host;
	}
}
