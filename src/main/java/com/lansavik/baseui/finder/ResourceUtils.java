package com.lansavik.baseui.finder;

import android.content.Context;

/**
 * dp to pixel conversion and resource lookup by name.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** The id of the app's resource of that name and type, or 0. */
    public static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getResId(Context context, String name, String type) {
        return getIdentifier(context, name, type);
    }
}
