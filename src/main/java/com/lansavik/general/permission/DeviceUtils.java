package com.lansavik.general.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Devices (MIUI) whose own permission manager must let the app draw its lock screen over other
 * apps; there the app's lock screen starts off and the user is sent to that manager.
 */
public class DeviceUtils {

	/** Whether this is such a device. */
	public static boolean isSupported() {
		return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
	}

	/** Whether the device has that permission manager to send the user to. */
	public static boolean isPermissionGranted() {
		return isSupported();
	}

	/** Opens the permission manager's page of this app, else the app's system settings. */
	public static void requestPermission(Activity activity) {
		Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
		intent.putExtra("extra_pkgname", activity.getPackageName());
		try {
			activity.startActivity(intent);
		} catch (Exception e) {
			Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
					Uri.fromParts("package", activity.getPackageName(), null));
			try {
				activity.startActivity(details);
			} catch (Exception ignored) {
			}
		}
	}
}
