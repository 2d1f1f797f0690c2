/*
 * Blurs a bitmap through a native library by splitting each of two passes across
 * BitmapBlurrer.workers tasks, all writing into one mutable ARGB_8888 copy. Every pass-1 task
 * finishes before any pass-2 task starts. The original bitmap comes back untouched when the
 * library is not loaded or the wait is interrupted.
 */
package com.lansavik.general.bitmap;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class NativeBlurProcess implements BlurProcessor {

	/**
	 * Null until the first constructor tries to load the library, then true or false; later
	 * constructor calls skip the load.
	 */
	private static Boolean loaded;

	native static void functionToBlur(Bitmap bitmapOut, int radius,
			int threadCount, int threadIndex, int round);

	@Override
	public Bitmap blur(Bitmap original, float radius) {
		if (loaded != null && loaded) {
			Bitmap bitmapOut = original.copy(Bitmap.Config.ARGB_8888, true);
			int threadCount = BitmapBlurrer.workers;

			ArrayList<BlurTask> horizontal = new ArrayList<BlurTask>(
					threadCount);
			ArrayList<BlurTask> vertical = new ArrayList<BlurTask>(threadCount);

			for (int i = 0; i < threadCount; i++) {
				// The float radius is truncated, so 2.9 becomes 2.
				horizontal.add(new BlurTask(bitmapOut, (int) radius, threadCount, i,
						1));
				vertical.add(new BlurTask(bitmapOut, (int) radius, threadCount, i,
						2));
			}

			try {
				// Each invokeAll waits for its whole batch, so the two passes never overlap on the
				// shared bitmap.
				BitmapBlurrer.executor.invokeAll(horizontal);
				BitmapBlurrer.executor.invokeAll(vertical);
			} catch (InterruptedException e) {
				// Restores the interrupt flag for callers and returns the unblurred original
				// instead of a half-blurred copy.
				Thread.currentThread().interrupt();
				return original;
			}

			return bitmapOut;
		} else {
			return original;
		}
	}

	public NativeBlurProcess() {
		if (loaded == null) {
			try {
				System.loadLibrary("blur");
				loaded = true;
			} catch (Throwable e) {
				e.printStackTrace();
				loaded = false;
			}
		}
	}
}
