/*
 * Seeds the status bar defaults and overlays any stored values from the shared preferences.
 */
package com.lansavik.module.configure.defaults;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansavik.baseui.preference.a.BasePreferenceStore;

public class StatusBarDefaults extends BaseDefaults {
    public StatusBarDefaults(BasePreferenceStore helper, Context context) {
        super(helper, context);
    }

    @Override
    protected void putDefaults() {
        // Style, time and notification time are kept as strings, so they must be read with
        // String.class as below. A stored int would fail the read and keep the default.
        helper.getValues().put("statusbar.style", "1");
        helper.getValues().put("statusbar.time", "-1");
        helper.getValues().put("statusbar.show_battery_percent", true);
        helper.getValues().put("statusbar.notification_time", "5");
        helper.getValues().put("statusbar.transparent_bar", true);
        helper.getValues().put("statusbar.global", true);
    }

    @Override
    protected void onKeyMissing(String key) {

    }

    @Override
    protected String resolveKey(String key) {
        return null;
    }

    @Override
    public boolean initDefaults() {
        // Fills the defaults first, so the loads only replace them.
        super.initDefaults();
        SharedPreferences store = helper.getPreferences(context);
        loadOrDefault(store, "statusbar.style", String.class);
        loadOrDefault(store, "statusbar.time", String.class);
        loadOrDefault(store, "statusbar.show_battery_percent", Boolean.class);
        loadOrDefault(store, "statusbar.notification_time", String.class);
        loadOrDefault(store, "statusbar.transparent_bar", Boolean.class);
        loadOrDefault(store, "statusbar.global", Boolean.class);
        // Reports success whether or not any key was found in the store.
        return true;
    }
}
