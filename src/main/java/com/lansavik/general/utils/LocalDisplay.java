/*
 * Keeps the screen's pixel size, density and size in dp in static fields filled by init, and
 * derives pixel sizes from dp and the system bars' heights from the platform's dimension
 * resources. Before init the fields read 0, apart from the density.
 */
package com.lansavik.general.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** The screen's metrics, read once at start by {@link #init(Context)}. */
public class LocalDisplay {

	public static int SCREEN_WIDTH_PIXELS;
	public static int SCREEN_HEIGHT_PIXELS;
	/**
	 * Starts at 1 so that dp2px called before init returns the dp value itself, rounded.
	 */
	public static float SCREEN_DENSITY = 1f;
	public static int SCREEN_WIDTH_DP;
	public static int SCREEN_HEIGHT_DP;
	private static Resources resources;

	public static void init(Context context) {
		resources = context.getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();
		SCREEN_WIDTH_PIXELS = dm.widthPixels;
		SCREEN_HEIGHT_PIXELS = dm.heightPixels;
		SCREEN_DENSITY = dm.density;
		// The cast truncates, so 1080 px at density 2.75 gives 392 dp, not 392.7.
		SCREEN_WIDTH_DP = (int) (SCREEN_WIDTH_PIXELS / SCREEN_DENSITY);
		SCREEN_HEIGHT_DP = (int) (SCREEN_HEIGHT_PIXELS / SCREEN_DENSITY);
	}

	public static int dp2px(float dp) {
		float density = resources != null ? resources.getDisplayMetrics().density : SCREEN_DENSITY;
		// Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at 2.75 is
		// 27.5, plus 0.5 gives 28.
		return (int) (dp * density + 0.5f);
	}

	/** The status bar's height in pixels. */
	public static int obtainBarHeight() {
		return dimen("status_bar_height");
	}

	public static int obtainNavigationBarHeight() {
		return dimen("navigation_bar_height");
	}

	private static int dimen(String name) {
		// Before init, the system resources stand in for the app's.
		Resources res = resources != null ? resources : Resources.getSystem();
		int id = res.getIdentifier(name, "dimen", "android");
		// An id of 0 means the platform defines no dimension by that name, so the height is
		// reported as 0.
		return id > 0 ? res.getDimensionPixelSize(id) : 0;
	}
}
