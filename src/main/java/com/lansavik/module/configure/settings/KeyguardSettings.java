/*
 * Stores lock-screen options: the enable, status-bar and sound switches, the chosen style and
 * wallpaper as name/path pairs, and lock and unlock sounds chosen by a sound mode. Each pair is
 * written as two keys through the loader created in attachContext, which must run before any
 * setter. The three switches read as true when unset.
 */
package com.lansavik.module.configure.settings;

import android.content.Context;
import android.support.annotation.StringRes;

import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.module.configure.defaults.ConfigLoader;
import com.lansavik.module.configure.defaults.KeyguardDefaults;
import com.lansavik.modules.apps.AppDetail;
import com.lansavik.modules.file.model.FileEntry;

public class KeyguardSettings extends BasePreferenceStore implements AppDetail {
    /**
     * Read directly by ConfigureModule.refresh to reload defaults.
     */
    static KeyguardSettings instance;

    public static KeyguardSettings getInstance() {
        if (instance == null) {
            instance = new KeyguardSettings();
        }
        return instance;
    }

    ConfigLoader store;

    @Override
    public boolean attachContext(Context context) {
        store = new KeyguardDefaults(this, context);
        return store.initDefaults();
    }

    @Override
    public boolean isEditable() {
        Boolean status = (Boolean) getValue("keyguard.enable");
        return status != null ? status : true;
    }

    @Override
    public String getAppName() {
        return (String) getValue("keyguard.style");
    }

    @Override
    public String getAppPackage() {
        return (String) getValue("keyguard.style_path");
    }

    /**
     * Name and path are written as a pair and read back by getAppName and getAppPackage.
     */
    public void setStyle(String name, String path) {
        putValue(store.getContext(), "keyguard.style", name);
        putValue(store.getContext(), "keyguard.style_path", path);
    }

    @Override
    public String getAppVersion() {
        // Expects a stored string. replace strips every ".edited_suffix", so "sky.edited_suffix"
        // gives "sky".
        String value = (String) getValue("keyguard.paper");
        return value.replace(".edited_suffix", "");
    }

    @Override
    public String getAppSize() {
        return (String) getValue("keyguard.paper_path");
    }

    @Override
    public boolean isInstalled() {
        Boolean status = (Boolean) getValue("keyguard.status_bar_enable");
        return status != null ? status : true;
    }

    @Override
    public void setAppNote(String name, String path) {
        putValue(store.getContext(), "keyguard.paper", name);
        putValue(store.getContext(), "keyguard.paper_path", path);
    }

    @Override
    public void setTitleText(@StringRes int textId, String path) {
        // Stores the text of textId as resolved through the store's context at save time, not the
        // resource id.
        final Context context = store.getContext();
        putValue(context, "keyguard.paper", context.getString(textId));
        putValue(context, "keyguard.paper_path", path);
    }

    @Override
    public boolean isSystemApp() {
        Boolean status = (Boolean) getValue("keyguard.sound_enable");
        return status != null ? status : true;
    }

    /**
     * Sound mode 343 reads the lock sound, any other mode the unlock sound.
     */
    @Override
    public FileEntry getAppItem(int soundMode) {
        FileEntry item = new FileEntry();
        if (soundMode == 343) {
            item.setName((String) getValue("keyguard.lock_sound"));
            item.setFileSavePath((String) getValue("keyguard.lock_sound_path"));
        } else {
            item.setName((String) getValue("keyguard.unlock_sound"));
            item.setFileSavePath((String) getValue("keyguard.unlock_sound_path"));
        }
        return item;
    }

    @Override
    public void setAppItem(FileEntry fileItem, int soundMode) {
        // Mode 343 writes the lock-sound pair that getAppItem(343) reads; any other mode writes
        // the unlock pair.
        if (soundMode == 343) {
            putValue(store.getContext(), "keyguard.lock_sound", fileItem.getName());
            putValue(store.getContext(), "keyguard.lock_sound_path", fileItem.getFileSavePath());
        } else {
            putValue(store.getContext(), "keyguard.unlock_sound", fileItem.getName());
            putValue(store.getContext(), "keyguard.unlock_sound_path", fileItem.getFileSavePath());
        }
    }

    /**
     * Uses the same mode split as setAppItem, but takes the name and path as plain strings.
     */
    public void setSound(int soundMode, String sound, String path) {
        if (soundMode == 343) {
            putValue(store.getContext(), "keyguard.lock_sound", sound);
            putValue(store.getContext(), "keyguard.lock_sound_path", path);
        } else {
            putValue(store.getContext(), "keyguard.unlock_sound", sound);
            putValue(store.getContext(), "keyguard.unlock_sound_path", path);
        }
    }
}
