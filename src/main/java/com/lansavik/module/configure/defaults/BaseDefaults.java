/*
 * Shared machinery for the section defaults classes. A subclass writes its defaults into the
 * store's value map in putDefaults, then calls loadOrDefault for each key to overlay what the
 * SharedPreferences hold. readPreference picks the typed getter from the requested class and hands
 * the result to storeValue, which writes only non-null values. So a failed or unsupported read
 * leaves the default in place.
 */
package com.lansavik.module.configure.defaults;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.logging.Logger;

public abstract class BaseDefaults implements ConfigLoader {
    protected BasePreferenceStore helper;
    /**
     * Read by loadOrDefault. While false, keys absent from the store are skipped and keep their
     * default.
     */
    protected boolean applyDefaults;
    protected Context context;

    public BaseDefaults(BasePreferenceStore helper, Context context) {
        this.helper = helper;
        // Keeps the application context, so a short-lived Context passed in is not retained.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean initDefaults() {
        putDefaults();
        return false;
    }

    @Override
    public Context getContext() {
        return context;
    }

    protected abstract void putDefaults();

    protected void readPreference(SharedPreferences sharedPreferences, String key, Class clazz) {
        Object value = null;
        try {
            if (Boolean.class.isAssignableFrom(clazz)) {
                value = sharedPreferences.getBoolean(key, false);
            } else if (Integer.class.isAssignableFrom(clazz)) {
                value = sharedPreferences.getInt(key, 0);
            } else if (Float.class.isAssignableFrom(clazz)) {
                value = sharedPreferences.getFloat(key, 0.0f);
            } else if (String.class.isAssignableFrom(clazz)) {
                value = sharedPreferences.getString(key, "");
            }

            Logger.getDefault().verbose(key + ":" + value);
        } catch (Exception e) {
            Logger.getDefault().error(key + e);
        }

        storeValue(key, value);
    }

    protected void storeValue(String key, @Nullable Object value) {
        if (value != null) {
            helper.getValues().put(key, value);
        } else {
            Logger.getDefault().error("value is null");
        }
    }

    protected abstract String resolveKey(String key);

    protected abstract void onKeyMissing(String key);

    // Reads a stored value, or passes the resolved key to onKeyMissing when defaults apply
    public void loadOrDefault(SharedPreferences sharedPreferences, String key, Class clazz) {
        if (sharedPreferences.contains(key)) {
            readPreference(sharedPreferences, key, clazz);
        } else if (applyDefaults) {
            key = resolveKey(key);
            onKeyMissing(key);
        }
    }
}
