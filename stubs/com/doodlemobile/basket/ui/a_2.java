// Stand-in for the engine's view maker: makes the view for one layout tag.
package com.doodlemobile.basket.ui;

import android.util.AttributeSet;

public interface a_2 {
	d a(String tag, com.doodlemobile.basket.b.b context, AttributeSet attrs);
}
