// Stand-in for the engine's screen: its animations by id, bound to a view tree.
package com.doodlemobile.basket.ui.a;

import com.doodlemobile.basket.ui.d;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class j {
	final Map<Integer, int[]> animations = new HashMap<>();
	final Map<Integer, List<Integer>> shows = new HashMap<>();
	final Map<Integer, List<Integer>> hides = new HashMap<>();
	private d root;

	public void a(d root) {
		this.root = root;
	}

	public o a(int id) {
		int[] spec = animations.get(id);
		if (spec == null) {
			throw new IllegalArgumentException("no animation " + id + " on this screen");
		}
		return new o(id, spec[1], views(shows.get(id)), views(hides.get(id)));
	}

	private List<d> views(List<Integer> ids) {
		List<d> views = new ArrayList<>();
		for (int id : ids) {
			views.add(root.c(id));
		}
		return views;
	}
}
