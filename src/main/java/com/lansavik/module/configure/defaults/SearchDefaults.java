/*
 * Sets which result kinds the search shows and which engine code it uses, then overlays stored
 * values from the shared preferences.
 */
package com.lansavik.module.configure.defaults;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansavik.baseui.preference.a.BasePreferenceStore;

import java.util.Locale;

public class SearchDefaults extends BaseDefaults {
    public SearchDefaults(BasePreferenceStore helper, Context context) {
        super(helper, context);
    }

    @Override
    protected void putDefaults() {
        // Only the exact locale string "zh_CN" counts; "zh_TW" or "en_US" give false.
        boolean isZhCN = Locale.getDefault().toString().equals("zh_CN");
        // All search result types start enabled, as does search on the app list.
        helper.getValues().put("search.show_on_applist", true);
        helper.getValues().put("search.result_show_app", true);
        helper.getValues().put("search.result_show_contact", true);
        helper.getValues().put("search.result_show_sms", true);
        helper.getValues().put("search.result_show_music", true);
        helper.getValues().put("search.result_show_video", true);
        // The engine is a string code, "1" under zh_CN and "3" otherwise, and is read back with
        // String.class.
        helper.getValues().put("search.engine", isZhCN ? "1" : "3");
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
        super.initDefaults();
        SharedPreferences store = helper.getPreferences(context);
        loadOrDefault(store, "search.show_on_applist", Boolean.class);
        loadOrDefault(store, "search.result_show_app", Boolean.class);
        loadOrDefault(store, "search.result_show_contact", Boolean.class);
        loadOrDefault(store, "search.result_show_sms", Boolean.class);
        loadOrDefault(store, "search.result_show_music", Boolean.class);
        loadOrDefault(store, "search.result_show_video", Boolean.class);
        // Loads the same seven keys that putDefaults writes, each with the type of its default.
        loadOrDefault(store, "search.engine", String.class);
        return true;
    }
}
