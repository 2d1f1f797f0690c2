package com.lansavik.general.utils;

import android.os.Build;

/**
 * Function: 设备信息。<br>
 */
public class Device {

    // System API level
    public static final int API_VERSION = android.os.Build.VERSION.SDK_INT;
    /**
     * Assigned once by the static block below from API_VERSION; it is not final, so other code can
     * still reassign it.
     */
    public static String API_VERSION_NAME_SHORT;

    static {
        // Only API levels 16 to 21 get a short name; every other level, older or newer, falls
        // through to the default.
        switch (API_VERSION) {
            case 21:
                API_VERSION_NAME_SHORT = "LP";
                break;
            case 20:
                API_VERSION_NAME_SHORT = "KKW";
                break;
            case 19:
                API_VERSION_NAME_SHORT = "KK";
                break;
            case 18:
                API_VERSION_NAME_SHORT = "JB2";
                break;
            case 17:
                API_VERSION_NAME_SHORT = "JB1";
                break;
            case 16:
                API_VERSION_NAME_SHORT = "JB";
                break;

            default:
                API_VERSION_NAME_SHORT = "WTF";
        }
    }

    /**
     * true if the system version is the given version code or later
     */
    public static boolean hasTargetApi(final int versionCode) {
        // Inclusive: a device running exactly versionCode counts as having that API.
        return API_VERSION >= versionCode;
    }

    public static boolean hasLollipopApi() {
        return hasTargetApi(Build.VERSION_CODES.LOLLIPOP);
    }

    public static boolean hasKitKatWatchApi() {
        return hasTargetApi(Build.VERSION_CODES.KITKAT_WATCH);
    }

    public static boolean hasKitKatApi() {
        return hasTargetApi(Build.VERSION_CODES.KITKAT);
    }

    /**
     * true if the system version is Build.VERSION_CODES.JELLY_BEAN_MR2 or later
     */
    public static boolean hasJellyBeanMR2Api() {
        return hasTargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2);
    }

    /**
     * true if the system version is Build.VERSION_CODES.JELLY_BEAN_MR1 or later
     */
    public static boolean hasJellyBeanMR1Api() {
        return hasTargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1);
    }

    /**
     * true if the system version is Build.VERSION_CODES.ICE_CREAM_SANDWICH or later
     */
    public static boolean hasIceCreamSandwich() {
        return hasTargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH);
    }
}
