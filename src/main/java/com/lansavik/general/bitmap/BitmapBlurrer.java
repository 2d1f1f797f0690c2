/*
 * Blurs one bitmap, trying a shared NativeBlurProcess first and falling back to a Java box blur
 * when it returns the source bitmap itself. The Java path copies the source into a mutable
 * ARGB_8888 bitmap and alternates row and column passes three times between two pixel arrays.
 */
package com.lansavik.general.bitmap;

import android.graphics.Bitmap;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Blurs a bitmap: with the native library (libblur) when it loads, else in Java with three box
 * blur passes each way, which come close to a Gaussian blur.
 */
public class BitmapBlurrer {

	static final int workers = Runtime.getRuntime().availableProcessors();
	static final ExecutorService executor = Executors.newFixedThreadPool(workers);

	private static BlurProcessor processor;

	private final Bitmap source;

	public BitmapBlurrer(Bitmap source) {
		this.source = source;
	}

	public Bitmap blur(float radius) {
		synchronized (BitmapBlurrer.class) {
			// Created once under the class lock and shared by all instances.
			if (processor == null) {
				processor = new NativeBlurProcess();
			}
		}
		Bitmap out = processor.blur(source, radius);
		if (out == source) {
			// A radius of 2.5 rounds to 3.
			out = javaBlur(source, Math.round(radius));
		}
		return out;
	}

	static Bitmap javaBlur(Bitmap src, int radius) {
		Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
		if (radius < 1) {
			return out;
		}
		int w = out.getWidth(), h = out.getHeight();
		int[] a = new int[w * h];
		int[] b = new int[w * h];
		out.getPixels(a, 0, w, 0, 0, w, h);
		for (int i = 0; i < 3; i++) {
			boxPass(a, b, w, h, radius, true);
			// Rows go from a into b, then columns from b back into a, so the result ends up in a.
			boxPass(b, a, w, h, radius, false);
		}
		out.setPixels(a, 0, w, 0, 0, w, h);
		return out;
	}

	/** One running-sum box blur along rows (or columns), edges clamped. */
	private static void boxPass(int[] in, int[] out, int w, int h, int r, boolean rows) {
		int lines = rows ? h : w, len = rows ? w : h;
		int step = rows ? 1 : w, div = 2 * r + 1;
		for (int l = 0; l < lines; l++) {
			int base = rows ? l * w : l;
			int sa = 0, sr = 0, sg = 0, sb = 0;
			for (int k = -r; k <= r; k++) {
				// Seeds the window for position 0 with edges clamped: with r=1 and values 0, 30,
				// 60, the sum is 0+0+30, so the first output is 10.
				int p = in[base + Math.min(Math.max(k, 0), len - 1) * step];
				sa += p >>> 24; sr += (p >> 16) & 0xff; sg += (p >> 8) & 0xff; sb += p & 0xff;
			}
			for (int i = 0; i < len; i++) {
				out[base + i * step] = (sa / div) << 24 | (sr / div) << 16 | (sg / div) << 8 | (sb / div);
				int pOut = in[base + Math.max(i - r, 0) * step];
				// Slides the window: position 1 drops in[0] and adds in[2], giving 90 and an
				// output of 30; position 2 adds the clamped in[2] again, giving 150 and 50.
				int pIn = in[base + Math.min(i + r + 1, len - 1) * step];
				sa += (pIn >>> 24) - (pOut >>> 24);
				sr += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
				sg += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
				sb += (pIn & 0xff) - (pOut & 0xff);
			}
		}
	}
}
