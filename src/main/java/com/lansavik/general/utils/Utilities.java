package com.lansavik.general.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.OutputStream;

/** Icon bitmaps at the launcher's icon size. */
public class Utilities {

	private static int iconSize(Context context) {
		return context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
	}

	/** The drawable drawn into a square bitmap of the icon size. */
	public static Bitmap createIconBitmap(Drawable icon, Context context) {
		int size = iconSize(context);
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		icon.setBounds(0, 0, size, size);
		icon.draw(canvas);
		return bitmap;
	}

	/** The bitmap scaled to the icon size; null stays null. */
	public static Bitmap createIconBitmap(Bitmap icon, Context context) {
		if (icon == null) {
			return null;
		}
		int size = iconSize(context);
		if (icon.getWidth() == size && icon.getHeight() == size) {
			return icon;
		}
		return createIconBitmap(new BitmapDrawable(context.getResources(), icon), context);
	}

	/** Writes the bitmap as a PNG. */
	public static void exportBitmap(Bitmap bitmap, OutputStream out) throws IOException {
		if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
			throw new IOException("bitmap not written");
		}
	}
}
