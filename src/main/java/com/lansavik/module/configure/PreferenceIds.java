/*
 * Holds one int constant per XML preference screen, so other code can pick a screen by name.
 */
package com.lansavik.module.configure;

/**
 * Resource ids of the XML preference screens.
 */
public final class PreferenceIds {
    /**
     * Values rise by one per constant, from pref_applist to pref_weather, so no two screens share
     * a value.
     */
    public static final int pref_applist = 2131034117;
    public static final int pref_background = 2131034118;
    public static final int pref_cell_setting = 2131034119;
    public static final int pref_desktop = 2131034120;
    public static final int pref_download = 2131034121;
    public static final int pref_keyguard = 2131034122;
    public static final int pref_more = 2131034123;
    public static final int pref_password_setting = 2131034124;
    public static final int pref_search = 2131034125;
    public static final int pref_statusbar = 2131034126;
    public static final int pref_weather = 2131034127;
}
