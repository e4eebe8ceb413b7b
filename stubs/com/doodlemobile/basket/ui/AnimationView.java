// Stand-in for the engine's animated image: a frame id (-1 none), a speed that advances its
// phase each frame, and as a volume bar ten frames from its layout and a volume listener.
package com.doodlemobile.basket.ui;

import android.util.AttributeSet;

import com.doodlemobile.basket.q;

import java.util.ArrayList;
import java.util.List;

public class AnimationView extends d {
	public int frame = -1;
	public float speed, phase;
	public final List<Integer> frames = new ArrayList<>();
	private q listener;
	private int index;

	public AnimationView(com.doodlemobile.basket.b.b context, AttributeSet attrs) {
		super(context, attrs);
		if (attrs != null) {
			frame = attrs.getAttributeResourceValue(null, "frame", -1);
		}
	}

	public void a(int frameId) {
		frame = frameId;
	}

	public void d(float speed) {
		this.speed = speed;
	}

	public void a(q listener) {
		this.listener = listener;
	}

	public void b(int index) {
		this.index = index;
	}

	// Volume bar level 0 to 10: its frame, and the listener's sound (index 0) or music volume.
	void e(int level) {
		level = Math.max(0, Math.min(frames.size(), level));
		frame = level == 0 ? -1 : frames.get(level - 1);
		if (listener != null) {
			if (index == 0) {
				listener.setSoundVolume(level / 10f);
			} else {
				listener.setMusicVolume(level / 10f);
			}
		}
	}

	@Override
	public void f(long dt) {
		phase += speed * dt;
	}
}
