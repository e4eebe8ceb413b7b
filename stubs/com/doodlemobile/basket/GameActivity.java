// Stand-in for the maker's game engine activity (the engine itself is not rebuilt here): it keeps
// the current view, scene and screen animation, and runs one frame at a time, drawing nothing.
package com.doodlemobile.basket;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import javax.microedition.khronos.egl.EGLConfig;

public abstract class GameActivity extends Activity {
	public com.doodlemobile.basket.ui.d C;
	public boolean E;
	public com.doodlemobile.basket.ui.a.o F;
	public com.doodlemobile.basket.b.b M;
	public N N;
	public com.doodlemobile.basket.a.e scene;
	public int width, height;
	boolean resumed;
	private g root;
	private long lastFrame;

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		M = new com.doodlemobile.basket.b.b(this);
		N = new N(this);
	}

	// Full screen, no title: called before the surface becomes the content view.
	protected void m() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
		lastFrame = 0;
	}

	public void a(com.doodlemobile.basket.ui.d view, com.doodlemobile.basket.a.e scene) {
		C = view;
		this.scene = scene;
	}

	public void a(g root) {
		this.root = root;
	}

	public void a() {
	}

	public void a(KeyEvent event) {
	}

	// Every key goes to a(KeyEvent); none finishes the activity by itself.
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		a(event);
		return true;
	}

	public void a(com.doodlemobile.basket.opengl.m gl) {
		long now = SystemClock.uptimeMillis();
		long dt = lastFrame == 0 ? 0 : now - lastFrame;
		lastFrame = now;
		if (root != null) {
			root.a(now);
		}
		if (scene != null) {
			scene.f(now);
		}
		if (C != null) {
			C.f(dt);
		}
		if (F != null) {
			F.a(dt);
			if (F.f()) {
				com.doodlemobile.basket.ui.a.o done = F;
				F = null;
				a(done);
			}
		}
	}

	public void a(com.doodlemobile.basket.opengl.m gl, int width, int height) {
		this.width = width;
		this.height = height;
		o.a = false;
	}

	public void a(com.doodlemobile.basket.opengl.m gl, EGLConfig config) {
		o.a = true;
	}

	protected void a(com.doodlemobile.basket.ui.a.o animation) {
	}
}
