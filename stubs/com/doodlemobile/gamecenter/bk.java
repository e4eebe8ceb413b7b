// Stand-in for the maker's ad SDK (not rebuilt): an ad session opened and closed.
package com.doodlemobile.gamecenter;

import android.app.Activity;

public final class bk {
	public static Activity activity;

	public static void a(Activity host) {
		activity = host;
	}

	public static void a() {
		activity = null;
	}
}
