package z.hol.utils.android;

import android.content.Context;
import android.content.pm.PackageInfo;

/** The app's own version, from its package info. */
public class PkgUtils {

	public static int getVersionCode(Context context) {
		PackageInfo info = getInfo(context);
		return info == null ? 0 : info.versionCode;
	}

	public static String getVersionName(Context context) {
		PackageInfo info = getInfo(context);
		return info == null ? "" : info.versionName;
	}

	private static PackageInfo getInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (Exception e) {
			return null;
		}
	}
}
