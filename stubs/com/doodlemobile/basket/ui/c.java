// Stand-in for the engine's click listener.
package com.doodlemobile.basket.ui;

public interface c {
	void a(Button button);
}
