// Stand-in for the maker's game-center client (not rebuilt): a session and its log lines.
package com.doodlemobile.gamecenter;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class z {
	public static Activity activity;
	public static final List<String> log = new ArrayList<>();

	public static void a(Activity host) {
		activity = host;
	}

	public static void a(String line, String a, String b) {
		log.add(line + a + b);
	}

	public static void e() {
		activity = null;
	}
}
