// Stand-in for the engine's sound player (the device is not rebuilt): keeps what is loaded, the
// music playing, its volume, the on/off and pause state, and the last effect played.
package com.doodlemobile.basket.c;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

public class a_2 {
	public final Set<Integer> loaded = new HashSet<>();
	public int music = -1;
	public boolean loop, paused;
	public float musicVolume = 1;
	public boolean soundOn = true, musicOn = true;
	public int lastSound = -1;
	public float lastVolume;

	public void a(Context context, int rawId) {
		open(context, rawId);
		loaded.add(rawId);
	}

	public void a(Context context, int rawId, boolean loop) {
		open(context, rawId);
		music = rawId;
		this.loop = loop;
		paused = false;
	}

	public void a(int id, float left, float right) {
		if (soundOn && loaded.contains(id)) {
			lastSound = id;
			lastVolume = left;
		}
	}

	public void a(float volume) {
		musicVolume = volume;
	}

	public void a(boolean on) {
		soundOn = on;
	}

	public void b(boolean on) {
		musicOn = on;
	}

	public boolean a() {
		return soundOn;
	}

	public boolean b() {
		return musicOn;
	}

	public void c() {
		paused = true;
	}

	public void d() {
		paused = false;
	}

	private static void open(Context context, int rawId) {
		try (InputStream in = context.getResources().openRawResource(rawId)) {
			in.read();
		} catch (IOException ex) {
			throw new IllegalStateException(ex);
		}
	}
}
