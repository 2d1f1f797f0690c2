/*
 * Seeds the app list settings with built-in defaults, then replaces each one with the value found
 * in the shared preferences, if present. initDefaults first lets the base class run putDefaults,
 * so every key below already has a value in helper.getValues() before the stored values are read
 * over it. Keys absent from the store keep their default.
 */
package com.lansavik.module.configure.defaults;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.baseui.view.drawable.ColorHelper;

/**
 * Apply default config for the app list
 */
public class AppListDefaults extends BaseDefaults {
    public AppListDefaults(BasePreferenceStore helper, Context context) {
        super(helper, context);
    }

    @Override
    protected void putDefaults() {
        helper.getValues().put("appList.font_color", Color.WHITE);
        helper.getValues().put("appList.sort", "1");
        helper.getValues().put("appList.search_hide_app", false);
        // Sort and style are kept as strings to match the String.class reads in initDefaults. A
        // stored value of another type makes the read fail, and the default here stays.
        helper.getValues().put("appList.style", "2");
        helper.getValues().put("appList.char_index", true);
        helper.getValues().put("appList.icon_bg_alpha", 255);
        helper.getValues().put("appList.icon_fg_alpha", 255);
        helper.getValues().put("appList.icon_flow_theme_color_enable", true);
        helper.getValues().put("appList.icon_bg_color", ColorHelper.PRIMARY_COLOR);
    }

    @Override
    protected void onKeyMissing(String key) {

    }

    @Override
    protected String resolveKey(String key) {
        return key;
    }

    @Override
    public boolean initDefaults() {
        // Must come first, because it fills the defaults that the loads below overwrite.
        super.initDefaults();
        SharedPreferences store = helper.getPreferences(context);
        loadOrDefault(store, "appList.font_color", Integer.class);
        loadOrDefault(store, "appList.sort", String.class);
        loadOrDefault(store, "appList.style", String.class);
        loadOrDefault(store, "appList.char_index", Boolean.class);
        loadOrDefault(store, "appList.icon_bg_alpha", Integer.class);
        loadOrDefault(store, "appList.icon_fg_alpha", Integer.class);
        loadOrDefault(store, "appList.icon_flow_theme_color_enable", Boolean.class);
        loadOrDefault(store, "appList.icon_bg_color", Integer.class);
        loadOrDefault(store, "appList.search_hide_app", Boolean.class);
        // Always reports success, unlike the base method, which returns false.
        return true;
    }
}
