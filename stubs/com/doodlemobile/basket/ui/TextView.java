// Stand-in for the engine's label: text, size fitted to it, and blinking.
package com.doodlemobile.basket.ui;

import android.util.AttributeSet;

public class TextView extends d {
	public boolean blinking;
	public boolean lit = true;
	private long blinkTime;

	public TextView(com.doodlemobile.basket.b.b context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void a(String text) {
		this.text = text;
	}

	public void i() {
		blinking = true;
	}

	// Fits the size to the text, 16 by 24 logical units a character.
	public void d() {
		w = 16 * text.length();
		h = 24;
	}

	@Override
	public void f(long dt) {
		if (blinking && (blinkTime += dt) >= 500) {
			blinkTime = 0;
			lit = !lit;
		}
	}
}
