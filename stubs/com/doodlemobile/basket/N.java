// Stand-in for the engine's GL surface: a plain view that runs the activity's frame loop on the
// main looper (about every 16 ms while resumed) and hands touches to the current view.
package com.doodlemobile.basket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.doodlemobile.basket.util.c;

public class N extends View implements Runnable {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final com.doodlemobile.basket.opengl.m gl = new com.doodlemobile.basket.opengl.m();
	private GameActivity activity;
	private boolean sized;

	public N(Context context) {
		super(context);
	}

	public void a(GameActivity activity) {
		this.activity = activity;
		activity.setContentView(this);
		activity.a(gl, (javax.microedition.khronos.egl.EGLConfig) null);
		handler.post(this);
	}

	@Override
	public void run() {
		if (activity.isDestroyed()) {
			return;
		}
		if (activity.resumed) {
			if (!sized) {
				sized = true;
				int w = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
				int h = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
				activity.a(gl, w, h);
			}
			activity.a(gl);
		}
		handler.postDelayed(this, 16);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && activity.C != null) {
			activity.C.g((event.getX() - c.c) * c.a, (event.getY() - c.d) * c.b);
		}
		return true;
	}
}
