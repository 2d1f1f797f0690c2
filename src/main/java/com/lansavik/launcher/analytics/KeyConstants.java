/*
 * Holds the string keys that StatsReporter uses as field names in event maps, plus an enabled
 * flag; StatsReporter.setup hands this class to Decoder.decodeClass whenever isEnabled() returns
 * false.
 */
package com.lansavik.launcher.analytics;

/**
 * Shell自定义的key
 */

public final class KeyConstants {
    /**
     * Boxed Boolean; isEnabled unboxes it, so a null here would throw.
     */
    public static Boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    public static String themeKey = "B+Dg7/r/9Nc=";
    public static String tileKey = "A+Pi";
    public static String errorKey = "Euvx6/D6";
    public static String sourceKey = "EOnx";
    public static String statusKey = "EOfw7Os=";
    public static String errorDetailKey = "H+nn5/M=";
    public static String appKey = "A+f2";
    public static String idKey = "Ffrq7w==";
    public static String sizeKey = "AOH/5w==";
    public static String nameKey = "F/334+v9/sA=";
}
