// Stand-in for the engine's panel: a view group.
package com.doodlemobile.basket.ui;

import android.util.AttributeSet;

public class Panel extends UIViewGroup {
	public Panel(com.doodlemobile.basket.b.b context, AttributeSet attrs) {
		super(context, attrs);
	}
}
