// Stand-in for the engine's base view: id, absolute logical rectangle, visibility and text, read
// from the engine layout's plain attributes. It draws nothing.
package com.doodlemobile.basket.ui;

import android.util.AttributeSet;

public class d {
	public int id = -1;
	public float x, y, w, h;
	public boolean visible = true;
	public String text = "";

	public d(com.doodlemobile.basket.b.b context, AttributeSet attrs) {
		if (attrs != null) {
			id = attrs.getAttributeResourceValue(null, "id", -1);
			x = attrs.getAttributeIntValue(null, "x", 0);
			y = attrs.getAttributeIntValue(null, "y", 0);
			w = attrs.getAttributeIntValue(null, "w", 0);
			h = attrs.getAttributeIntValue(null, "h", 0);
			visible = attrs.getAttributeBooleanValue(null, "visible", true);
			String t = attrs.getAttributeValue(null, "text");
			text = t == null ? "" : t;
		}
	}

	public d c(int id) {
		return this.id == id ? this : null;
	}

	public int j() {
		return id;
	}

	public boolean k() {
		return visible;
	}

	public void b(boolean visible) {
		this.visible = visible;
	}

	// One frame of the view's own animation.
	public void f(long dt) {
	}

	// A touch at logical (px, py); true when this view took it.
	public boolean g(float px, float py) {
		return false;
	}

	protected final boolean contains(float px, float py) {
		return px >= x && px < x + w && py >= y && py < y + h;
	}
}
