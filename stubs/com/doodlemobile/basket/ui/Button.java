// Stand-in for the engine's button: a touch inside it clicks, or, when a volume bar is linked,
// sets that bar's level by where along its width the touch lands.
package com.doodlemobile.basket.ui;

import android.util.AttributeSet;

public class Button extends d {
	public c k;
	public int image = -1;
	public boolean selected;
	private AnimationView bar;

	public Button(com.doodlemobile.basket.b.b context, AttributeSet attrs) {
		super(context, attrs);
		if (attrs != null) {
			image = attrs.getAttributeResourceValue(null, "image", -1);
		}
	}

	public void a(int imageId) {
		image = imageId;
	}

	public int d() {
		return image;
	}

	public void a(boolean selected) {
		this.selected = selected;
	}

	public void a(AnimationView bar) {
		this.bar = bar;
	}

	@Override
	public boolean g(float px, float py) {
		if (!visible || !contains(px, py)) {
			return false;
		}
		if (bar != null) {
			bar.e(Math.round((px - x) / w * 10));
		} else if (k != null) {
			k.a(this);
		}
		return true;
	}
}
