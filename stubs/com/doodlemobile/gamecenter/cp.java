// Stand-in for the maker's cross-promotion SDK (not rebuilt): remembers its context.
package com.doodlemobile.gamecenter;

import android.content.Context;

public final class cp {
	public static Context context;

	public static void a(Context host) {
		context = host;
	}
}
