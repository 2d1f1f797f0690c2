/*
 * Runs one worker's share of one native blur pass as a Callable, so NativeBlurProcess can hand a
 * batch of them to an executor.
 */
package com.lansavik.general.bitmap;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

class BlurTask implements Callable<Void> {
	private final Bitmap source;
	private final int radius;
	private final int workers;
	private final int index;
	private final int pass;

	public BlurTask(Bitmap source, int radius, int workers, int index, int pass) {
		this.source = source;
		this.radius = radius;
		this.workers = workers;
		this.index = index;
		this.pass = pass;
	}

	public Void call() {
		return runBlurPass();
	}

	public Void runBlurPass() {
		// Blurs the shared bitmap in place, which is why the task itself returns only null.
		NativeBlurProcess.functionToBlur(source, radius, workers, index, pass);
		return null;
	}
}
