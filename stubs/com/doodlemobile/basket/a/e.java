// Stand-in for the engine's scene base: holds sprite groups and updates them, and the camera,
// each frame with the scene clock. The game members are the project's (GameScene).
package com.doodlemobile.basket.a;

import com.doodlemobile.basket.ui.AnimationView;
import com.doodlemobile.basket.ui.ImageView;
import com.doodlemobile.basket.ui.Panel;
import com.doodlemobile.basket.ui.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class e {
	protected final com.doodlemobile.basket.b.b context;
	public final c c = new c();
	public b d_3;
	public final List<i> groups = new ArrayList<>();
	private long last;

	protected e(com.doodlemobile.basket.b.b context) {
		this.context = context;
	}

	// One frame at the scene clock's time.
	public void f(long time) {
		long dt = last == 0 || time < last ? 0 : time - last;
		last = time;
		for (i group : groups) {
			group.b(time);
		}
		c.f(dt);
	}

	public abstract void a(TextView score);

	public abstract void b(TextView hint);

	public abstract void a(Panel hud, AnimationView badge);

	public abstract void a(Panel panel, ImageView pauseIcon, AnimationView zoneIcon);

	public abstract void a(Panel panel);

	public abstract void a(int stage, boolean hard);

	public abstract void a(float shrink, float invisible, float magnet, float superman);

	public abstract void a(long time);

	public abstract void a(int soundId);

	public abstract void b();

	public abstract void c();

	public abstract void d();

	public abstract void e();

	public abstract float g();

	public abstract void h();

	public abstract void i();

	public abstract void j();

	public abstract void k();

	public abstract void l();

	public abstract boolean m();

	public abstract boolean n();

	public abstract void o();

	public abstract void p();

	public abstract boolean q();

	public abstract boolean r();

	public abstract void s();
}
