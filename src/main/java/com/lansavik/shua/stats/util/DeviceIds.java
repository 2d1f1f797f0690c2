package com.lansavik.shua.stats.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

/**
 * 设备标识
 */
public class DeviceIds {

	/** The device's ANDROID_ID, or an empty string when it has none. */
	public static String getDeviceId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		return id != null ? id : "";
	}

	/** A UUID derived from the device id and the device name, the same on every call. */
	public static String getUniqueId(Context context) {
		return UUID.nameUUIDFromBytes((getDeviceId(context) + Build.DEVICE).getBytes()).toString();
	}
}
