package com.lansavik.general;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;

/**
 * The channel settings the build writes into the manifest's application meta-data: xinyi_id
 * (the channel number), product_id and the keys of the outside services.
 */
public class ChannelUtils {

	private static Bundle metaData(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			return info.metaData;
		} catch (Exception e) {
			return null;
		}
	}

	public static int getInt(Context context, String key, int def) {
		Bundle b = metaData(context);
		if (b == null || !b.containsKey(key)) {
			return def;
		}
		Object v = b.get(key);
		if (v instanceof Integer) {
			return (Integer) v;
		}
		try {
			return Integer.parseInt(String.valueOf(v).trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public static int getMetaValue(Context context, String key, int def) {
		return getInt(context, key, def);
	}

	public static String getString(Context context, String key, String def) {
		Bundle b = metaData(context);
		if (b == null || b.get(key) == null) {
			return def;
		}
		return String.valueOf(b.get(key));
	}

	public static String getMetaData(Context context, String key, String def) {
		return getString(context, key, def);
	}

	public static String getMetaValue(Context context, String key, String def) {
		return getString(context, key, def);
	}

	/** The channel number (xinyi_id, 1000 when unset). */
	public static int getChannelId(Context context) {
		return getInt(context, "xinyi_id", 1000);
	}

	public static int getChannel(Context context) {
		return getChannelId(context);
	}

	public static int getChannelCode(Context context) {
		return getChannelId(context);
	}

	/** Whether the channel turns off location features (meta-data "restricted", false when unset). */
	public static boolean isRestricted(Context context) {
		Bundle b = metaData(context);
		return b != null && b.getBoolean("restricted", false);
	}

	/** Whether an app on the device takes speech input. */
	public static boolean isVoiceSupported(Context context) {
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
	}

	public static boolean isVoiceSearchSupported(Context context) {
		return isVoiceSupported(context);
	}
}
