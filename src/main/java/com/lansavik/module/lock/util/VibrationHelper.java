/*
 * Vibrates the device for the given number of milliseconds through the system Vibrator service.
 */
package com.lansavik.module.lock.util;

import android.content.Context;
import android.os.Vibrator;

public class VibrationHelper
{
	public static void vibrate(Context context, long duration) {
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(duration);
	}
}
