// Stand-in for the engine's image: an image id; with no art here its size stays the layout's.
package com.doodlemobile.basket.ui;

import android.util.AttributeSet;

public class ImageView extends d {
	public int image = -1;

	public ImageView(com.doodlemobile.basket.b.b context, AttributeSet attrs) {
		super(context, attrs);
		if (attrs != null) {
			image = attrs.getAttributeResourceValue(null, "image", -1);
		}
	}

	public void a(int imageId) {
		image = imageId;
	}

	public void d() {
	}
}
