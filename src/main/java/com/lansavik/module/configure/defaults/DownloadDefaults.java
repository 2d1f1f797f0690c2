/*
 * Supplies three download switches, on for wifi and off for mobile and root, then overlays any
 * booleans found in the shared preferences.
 */
package com.lansavik.module.configure.defaults;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansavik.baseui.preference.a.BasePreferenceStore;

public class DownloadDefaults extends BaseDefaults {
    public DownloadDefaults(BasePreferenceStore helper, Context context) {
        super(helper, context);
    }

    @Override
    protected void putDefaults() {
        helper.getValues().put("download.wifi_enable", true);
        helper.getValues().put("download.mobile_enable", false);
        helper.getValues().put("download.root_enable", false);
    }

    @Override
    protected void onKeyMissing(String key) {

    }

    @Override
    protected String resolveKey(String key) {
        // Returns null. loadOrDefault only passes the result on to onKeyMissing, which ignores it
        // here.
        return null;
    }

    @Override
    public boolean initDefaults() {
        // Defaults must be in place before the loads, since a missing key is otherwise left
        // without a value.
        super.initDefaults();
        SharedPreferences store = helper.getPreferences(context);
        loadOrDefault(store, "download.wifi_enable", Boolean.class);
        loadOrDefault(store, "download.mobile_enable", Boolean.class);
        loadOrDefault(store, "download.root_enable", Boolean.class);
        return true;
    }
}
