/*
 * Reads the device's Android ID string from secure settings through the context's content
 * resolver.
 */
package com.lansavik.general.utils;

import android.content.Context;
import android.provider.Settings;

public class PhoneIdUtils {

	public static String getAndroidId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
