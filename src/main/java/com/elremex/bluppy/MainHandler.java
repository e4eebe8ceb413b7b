package com.elremex.bluppy;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MainHandler extends Handler {
	private final Main main;

	MainHandler(Main main) {
		super(Looper.getMainLooper());
		this.main = main;
	}

	@Override
	public void handleMessage(Message msg) {
	}
}
