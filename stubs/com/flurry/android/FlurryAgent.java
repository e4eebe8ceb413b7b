// Stand-in for the analytics SDK (not rebuilt): sessions opened with a key and closed.
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {
	public static Context session;
	public static String key;

	public static void a(Context context, String apiKey) {
		session = context;
		key = apiKey;
	}

	public static void a(Context context) {
		session = null;
	}
}
