/*
 * Converts bitmaps to PNG bytes, downsampled decodes, redrawn ARGB_4444 copies at the same or a
 * given size, and PNG files. Each method produces a new bitmap or buffer and leaves the input
 * bitmap unchanged.
 */
package com.lansavik.general.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap相关的一些工具方法
 * 
 *
 */
public class BitmapUtils {
	
	/**
	 * 把Bitmap转换成压缩后的byte array
	 * 
	 * @param bitmap
	 * @return Bitmap 的压缩后数组
	 */
	public static byte[] flattenBitmap(Bitmap bitmap) {
		// Try go guesstimate how much space the icon will take when serialized
		// to avoid unnecessary allocations/copies during the write.
		int size = bitmap.getWidth() * bitmap.getHeight() * 4;
		// For a 100x100 bitmap the buffer starts at 40,000 bytes, four per pixel.
		ByteArrayOutputStream baos = new ByteArrayOutputStream(size);
		byte[] r = null;
		try {
			// PNG is lossless, so the quality value 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
			baos.flush();
			baos.close();
			r = baos.toByteArray();
		} catch (IOException e) {

		}
		// Null only if an IOException stopped the steps above.
		return r;
	}

	/**
	 * 把Bitmap转换成压缩后的Bitmap
	 * 
	 * @param picbyte
	 * @return
	 */
	public static Bitmap compressBitmap(byte[] picbyte) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// Every second pixel in each direction is kept, so a 400x300 image decodes as 200x150;
		// undecodable bytes give null.
		opts.inSampleSize = 2;
		Bitmap bitMapResource = BitmapFactory.decodeByteArray(picbyte, 0,
				picbyte.length, opts);

		return bitMapResource;
	}

	/**
	 * 把Bitmap转换成压缩后的Bitmap
	 * 
	 * @param picbyte
	 * @return
	 */
	public static Bitmap compressBitmap(byte[] picbyte, int inSampleSize) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// The decoder uses powers of two, rounding other values down (3 behaves as 2); values of 1
		// or less decode at full size.
		opts.inSampleSize = inSampleSize;
		Bitmap bitMapResource = BitmapFactory.decodeByteArray(picbyte, 0,
				picbyte.length, opts);

		return bitMapResource;
	}

	/**
	 * 把Bitmap转换成底配置bitmap
	 * 
	 * @param bitmap
	 * @return
	 */
	public static Bitmap lowBitmap(Bitmap bitmap) {

		// 重新绘制一次
		Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_4444);

		Canvas canvas = new Canvas(newBitmap);
		// A null source rectangle draws the whole bitmap scaled into the destination; ARGB_4444
		// stores two bytes per pixel instead of four.
		canvas.drawBitmap(bitmap, null, new RectF(0, 0, bitmap.getWidth(),
				bitmap.getHeight()), null);

		return newBitmap;
	}

	/**
	 * 把Bitmap转换成底配置bitmap，并且规定了对应大小
	 * 
	 * @param bitmap
	 * @return
	 */
	public static Bitmap lowBitmap(Bitmap bitmap, int width, int height) {

		// 重新绘制一次
		Bitmap newBitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_4444);

		Canvas canvas = new Canvas(newBitmap);
		// The source is stretched to exactly width by height, so 800x600 drawn into 100x100 loses
		// its aspect ratio.
		canvas.drawBitmap(bitmap, null, new RectF(0, 0, width, height), null);

		return newBitmap;
	}

	/**
	 * 将bitmap转化为file
	 * 
	 * 
	 */

	public static void bitmapToFile(Bitmap bitmap, String path) {
		FileOutputStream fOut = null;
		try {
			File file = new File(path);
			fOut = new FileOutputStream(file);

			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			fOut.flush();
			fOut.close();

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fOut != null) {
				try {
					// Closes again in case compress or flush threw first; closing an already
					// closed FileOutputStream has no effect.
					fOut.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}
		}

	}
}
