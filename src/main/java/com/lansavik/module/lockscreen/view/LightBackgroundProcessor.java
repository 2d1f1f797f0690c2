/*
 * Image-loader transformation that returns the bitmap unchanged but records, in a static flag,
 * whether it counts as a bright background. A pixel is bright when red, green and blue each exceed
 * 200, with alpha ignored. After each measurement it sends message 0 to the element handler of the
 * keyguard activity, but only if the static context is that activity, so the activity can read
 * isBrightBackground afterwards.
 */
package com.lansavik.module.lockscreen.view;

import android.content.Context;
import android.graphics.Bitmap;

import com.lansavik.module.lockscreen.activity.KeyguardActivity;
import com.squareup.picasso.Transformation;

/**
 * 统计图片上方三分之一区域的亮色像素是否超过三分之一
 */
public class LightBackgroundProcessor implements Transformation {
	public static Context appContext;
	/**
	 * This flag is shared by every instance and keeps only the verdict from the most recent
	 * bitmap.
	 */
	private static boolean brightBackground = false;

	public static boolean isBrightBackground() {
		return brightBackground;
	}

	public static void setAppContext(Context context) {
		appContext = context;
	}

	/**height / 3*/
	private static final int LIGHT_POINT_THRESHOLD = 3;
	/**acceptable bright color value*/
	private static final int RGB_VALUE = 200;

	@Override
	public Bitmap transform(Bitmap source) {
		if (source != null) {
			int index = 0;
			int length = (source.getWidth() * source.getHeight()) / 3;
			int lightPoint = 0;
			int[] pixels = new int[length];
			source.getPixels(pixels, 0, source.getWidth(), 0, 0, source.getWidth(),
					source.getHeight() / LIGHT_POINT_THRESHOLD);
			while (index < pixels.length) {
				int red = (pixels[index] & 0x00ff0000) >> 16;
				int green = (pixels[index] & 0x0000ff00) >> 8;
				int blue = pixels[index] & 0x000000ff;
				if (red > RGB_VALUE && green > RGB_VALUE && blue > RGB_VALUE) {
					lightPoint++;
				}
				index++;
			}
			// The threshold is a third of the array length. For example, with 9000 entries the
			// background is bright only when more than 3000 pixels are bright.
			if (lightPoint > pixels.length / LIGHT_POINT_THRESHOLD) {
				brightBackground = true;
			} else {
				brightBackground = false;
			}
			// If setAppContext was never called with the KeyguardActivity, the flag is still
			// updated but no message is sent.
			if (appContext instanceof KeyguardActivity) {
				KeyguardActivity activity = (KeyguardActivity) appContext;
				activity.elementHandler.sendEmptyMessage(0);
			}
			return source;
		} else {
			return null;
		}
	}

	@Override
	public String key() {
		return "square()";
	}
}
