// Stand-in for the engine's view group: k locks input (a locked group takes no touches).
package com.doodlemobile.basket.ui;

import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class UIViewGroup extends d {
	public boolean k;
	public final List<d> children = new ArrayList<>();

	public UIViewGroup(com.doodlemobile.basket.b.b context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public d c(int id) {
		if (this.id == id) {
			return this;
		}
		for (d child : children) {
			d found = child.c(id);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Override
	public void f(long dt) {
		for (d child : children) {
			child.f(dt);
		}
	}

	// The top-most (last) visible child under the point takes the touch.
	@Override
	public boolean g(float px, float py) {
		if (!visible || k) {
			return false;
		}
		for (int i = children.size() - 1; i >= 0; i--) {
			if (children.get(i).g(px, py)) {
				return true;
			}
		}
		return false;
	}
}
