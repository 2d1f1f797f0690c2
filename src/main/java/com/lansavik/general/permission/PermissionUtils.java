/*
 * Answers whether the app holds a permission, with a special case for drawing overlays.
 */
package com.lansavik.general.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

public class PermissionUtils {

	public static boolean hasOverlayPermission(Context context) {
		// From Android 6.0 the overlay permission is granted in system settings rather than at
		// install, so Settings.canDrawOverlays is the check that reflects it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			return Settings.canDrawOverlays(context);
		}
		return hasPermission(context, "android.permission.SYSTEM_ALERT_WINDOW");
	}

	public static boolean hasPermission(Context context, String permission) {
		// Also counts the permissions of an IPC caller when invoked while handling one.
		if (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
			return true;
		} else {
			return false;
		}
	}
}
