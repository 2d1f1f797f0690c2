/*
 * Sets the lock screen defaults, then overlays stored values from the shared preferences. The
 * enable flag depends on DeviceUtils.isSupported(), and the wallpaper and sound names come from
 * string resources read through the application context. Each style, paper and sound entry is a
 * name paired with a path key, and both are loaded as strings.
 */
package com.lansavik.module.configure.defaults;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.general.permission.DeviceUtils;
import com.lansavik.module.configure.Strings;

public class KeyguardDefaults extends BaseDefaults {
    public KeyguardDefaults(BasePreferenceStore helper, Context context) {
        super(helper, context);
    }

    @Override
    protected void putDefaults() {
        String sound = getContext().getString(Strings.configure_keyguard_lock_sound_tips);
        String system = getContext().getString(Strings.global_default_system);
        boolean supported = DeviceUtils.isSupported();
        // Inverted: the lock screen starts enabled only when isSupported() returns false.
        helper.getValues().put("keyguard.enable", !supported);
        helper.getValues().put("keyguard.status_bar_enable", false);
        helper.getValues().put("keyguard.style", "Android");
        // The default style points at a zip bundled in the app's assets, matching the "Android"
        // style name above.
        helper.getValues().put("keyguard.style_path", "/android_asset/lock/lock_android5.zip");
        helper.getValues().put("keyguard.paper", system);
        helper.getValues().put("keyguard.paper_path", "");
        helper.getValues().put("keyguard.sound_enable", true);
        // Lock and unlock sounds share one resource string, and both start with an empty path.
        helper.getValues().put("keyguard.lock_sound", sound);
        helper.getValues().put("keyguard.lock_sound_path", "");
        helper.getValues().put("keyguard.unlock_sound", sound);
        helper.getValues().put("keyguard.unlock_sound_path", "");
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
        loadOrDefault(store, "keyguard.enable", Boolean.class);
        loadOrDefault(store, "keyguard.status_bar_enable", Boolean.class);
        loadOrDefault(store, "keyguard.style", String.class);
        loadOrDefault(store, "keyguard.style_path", String.class);
        loadOrDefault(store, "keyguard.paper", String.class);
        loadOrDefault(store, "keyguard.paper_path", String.class);
        loadOrDefault(store, "keyguard.sound_enable", Boolean.class);
        loadOrDefault(store, "keyguard.lock_sound", String.class);
        loadOrDefault(store, "keyguard.lock_sound_path", String.class);
        loadOrDefault(store, "keyguard.unlock_sound", String.class);
        loadOrDefault(store, "keyguard.unlock_sound_path", String.class);
        // Every key set in putDefaults is loaded here, so each can be overridden by a stored
        // value.
        return true;
    }
}
