/*
 * Keeps per-package on/off flags in a preference store whose defaults come from DownloadDefaults,
 * using the package name itself as the key and a Boolean as the value. attachContext must run
 * before setAppEnabled, which writes through the loader's context.
 */
package com.lansavik.module.configure.settings;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.module.configure.defaults.ConfigLoader;
import com.lansavik.module.configure.defaults.DownloadDefaults;
import com.lansavik.modules.apps.AppStatusStore;

public class FlagSettings extends BasePreferenceStore implements
        AppStatusStore {
    /**
     * Shared instance, created lazily on the first getInstance call.
     */
    static FlagSettings instance;

    public static FlagSettings getInstance() {
        if (instance == null) {
            instance = new FlagSettings();
        }
        return instance;
    }

    ConfigLoader store;

    @Override
    public boolean attachContext(final Context ctx) {
        store = new DownloadDefaults(this, ctx);
        return store.initDefaults();
    }

    @NonNull
    @Override
    public boolean isAppEnabled(String pkg) {
        // A package with no stored Boolean for pkg reads as disabled.
        return Boolean.TRUE.equals(getValue(pkg));
    }

    @Override
    public void setAppEnabled(String pkg, boolean value) {
        // The key is the raw package string, so it shares one key space with whatever
        // DownloadDefaults loads.
        putValue(store.getContext(), pkg, value);
    }
}
