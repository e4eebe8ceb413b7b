// Stand-in for one running screen animation: shows its views when started, hides its views at
// its end; f() tells that it has ended.
package com.doodlemobile.basket.ui.a;

import com.doodlemobile.basket.ui.d;

import java.util.List;

public class o {
	private final int id;
	private final long duration;
	private List<d> shows, hides;
	private long elapsed;
	private boolean ended;

	o(int id, long duration, List<d> shows, List<d> hides) {
		this.id = id;
		this.duration = duration;
		this.shows = shows;
		this.hides = hides;
	}

	public void b() {
		elapsed = 0;
		ended = false;
		for (d view : shows) {
			view.b(true);
		}
	}

	public void a(long dt) {
		elapsed += dt;
		if (!ended && elapsed >= duration) {
			d();
		}
	}

	public void d() {
		if (!ended) {
			ended = true;
			for (d view : hides) {
				view.b(false);
			}
		}
	}

	public void c() {
		shows = hides = List.of();
	}

	public int e() {
		return id;
	}

	public boolean f() {
		return ended;
	}
}
