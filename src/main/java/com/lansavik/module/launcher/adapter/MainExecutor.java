package com.lansavik.module.launcher.adapter;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs posted tasks on the main thread.
 */
public class MainExecutor {
	private final Handler handler = new Handler(Looper.getMainLooper());

	public void execute(Runnable r) {
		post(r);
	}

	public void post(Runnable r) {
		handler.post(r);
	}
}
