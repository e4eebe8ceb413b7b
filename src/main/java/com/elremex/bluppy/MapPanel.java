package com.elremex.bluppy;

import android.util.AttributeSet;

import com.doodlemobile.basket.ui.Panel;

final class MapPanel extends Panel {
	private final Main main;

	MapPanel(com.doodlemobile.basket.b.b context, AttributeSet attrs, Main main, int id) {
		super(context, attrs);
		this.main = main;
		this.id = id;
	}
}
