package com.elremex.bluppy;

import android.util.AttributeSet;

import com.doodlemobile.basket.ui.Panel;

// The shop's item picker: four equal rows from the top, shrink, invisible, magnet and superman
// (shopItem 2 to 5).
final class MapPanel extends Panel {
	private final Main main;

	MapPanel(com.doodlemobile.basket.b.b context, AttributeSet attrs, Main main, int id) {
		super(context, attrs);
		this.main = main;
		this.id = id;
	}

	@Override
	public boolean g(float px, float py) {
		if (!visible || !contains(px, py)) {
			return false;
		}
		main.shopItem = 2 + (int) ((py - y) * 4 / h);
		main.updateUpgradeCost(main.shopItem);
		return true;
	}
}
