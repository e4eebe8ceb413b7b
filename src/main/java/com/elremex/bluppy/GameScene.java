package com.elremex.bluppy;

import com.doodlemobile.basket.ui.AnimationView;
import com.doodlemobile.basket.ui.ImageView;
import com.doodlemobile.basket.ui.Panel;
import com.doodlemobile.basket.ui.TextView;

class GameScene extends com.doodlemobile.basket.a.e {
	private final Main main;
	private float tilt;

	GameScene(com.doodlemobile.basket.b.b context, Main main) {
		super(context);
		this.main = main;
	}

	void setTilt(float tilt) {
		this.tilt = tilt;
	}

	@Override public void a(TextView score) { }
	@Override public void b(TextView hint) { }
	@Override public void a(Panel hud, AnimationView badge) { }
	@Override public void a(Panel panel, ImageView pauseIcon, AnimationView zoneIcon) { }
	@Override public void a(Panel panel) { }
	@Override public void a(int stage, boolean hard) { }
	@Override public void a(float shrink, float invisible, float magnet, float superman) { }
	@Override public void a(long time) { }
	@Override public void a(int soundId) { }
	@Override public void b() { }
	@Override public void c() { }
	@Override public void d() { }
	@Override public void e() { }
	@Override public float g() { return 0; }
	@Override public void h() { }
	@Override public void i() { }
	@Override public void j() { }
	@Override public void k() { }
	@Override public void l() { }
	@Override public boolean m() { return false; }
	@Override public boolean n() { return false; }
	@Override public void o() { }
	@Override public void p() { }
	@Override public boolean q() { return false; }
	@Override public boolean r() { return false; }
	@Override public void s() { }
}
