package com.elremex.bluppy;

import com.doodlemobile.basket.ui.d;

/** The root scene: keeps the root layout's view and updates it each frame. */
final class RootScene extends com.doodlemobile.basket.g {
	private final d view;
	private long last;

	RootScene(d view) {
		this.view = view;
	}

	@Override
	public void a(long time) {
		view.f(last == 0 ? 0 : time - last);
		last = time;
	}
}
