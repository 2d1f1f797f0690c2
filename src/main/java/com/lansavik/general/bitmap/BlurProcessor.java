package com.lansavik.general.bitmap;

import android.graphics.Bitmap;

/** Blurs a bitmap by a radius in pixels. */
public interface BlurProcessor {
	Bitmap blur(Bitmap original, float radius);
}
