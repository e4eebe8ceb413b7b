// Stand-in for the engine's GL wrapper: it draws nothing and keeps the state the calls set.
package com.doodlemobile.basket.opengl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class m {
	public final Set<Integer> enabled = new HashSet<>();
	public final Map<Integer, Float> texParameters = new HashMap<>();
	public final float[] clearColor = new float[4];
	public final int[] scissor = new int[4];
	public final int[] viewport = new int[4];
	public int clears;

	public void glDisable(int cap) {
		enabled.remove(cap);
	}

	public void glEnable(int cap) {
		enabled.add(cap);
	}

	public void glClearColor(float r, float g, float b, float a) {
		clearColor[0] = r;
		clearColor[1] = g;
		clearColor[2] = b;
		clearColor[3] = a;
	}

	public void glClear(int mask) {
		// Only counts calls and ignores the mask, where OpenGL clears the buffers the mask names.
		clears++;
	}

	public void glScissor(int x, int y, int w, int h) {
		scissor[0] = x;
		scissor[1] = y;
		scissor[2] = w;
		scissor[3] = h;
	}

	public void glViewport(int x, int y, int w, int h) {
		viewport[0] = x;
		viewport[1] = y;
		viewport[2] = w;
		viewport[3] = h;
	}

	public void glTexParameterf(int target, int name, float value) {
		// Ignores target and keys by name alone, where OpenGL keeps parameters per texture bound
		// to the target.
		texParameters.put(name, value);
	}
}
