// Stand-in for the engine's volume listener interface.
package com.doodlemobile.basket;

public interface q {
	void setSoundVolume(float volume);

	void setMusicVolume(float volume);
}
