/*
 * Lazily created singleton preference store for status bar options; initModule loads defaults
 * through StatusBarDefaults, and the getters read those keys, falling back to fixed values only
 * for the two string keys.
 */
package com.lansavik.module.configure.settings;

import android.content.Context;
import android.text.TextUtils;

import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.module.configure.defaults.ConfigLoader;
import com.lansavik.module.configure.defaults.StatusBarDefaults;
import com.lansavik.modules.apps.AppGroup;

/**
 * @title: 状态栏配置存取类
 * 
 */
public class StatusBarSettings extends BasePreferenceStore implements AppGroup {

	static StatusBarSettings instance;

	public static AppGroup getInstance() {
        if (instance == null) {
        	instance = new StatusBarSettings();
        }
        return instance;
    }
    
    ConfigLoader loader;
    
	@Override
	public boolean initModule(Context context) {
        loader = new StatusBarDefaults(this, context);
        return loader.initDefaults();
    }
	
	@Override
	public String getGroupName() {
        String s = (String) getValue("statusbar.style");
        // An empty or missing style is treated as "1", so isFolded is true by default.
        if (TextUtils.isEmpty(s)) {
            s = "1";
        }
        return s;
	}

	@Override
	public boolean isFolded() {
		return "1".equals(getGroupName());
	}

	@Override
	public int getGroupSize() {
        String s = (String) getValue("statusbar.time");
        // The time value is a numeric string: "10" yields 10, empty or missing yields 5, and
        // non-numeric text throws NumberFormatException.
        if (!TextUtils.isEmpty(s)) {
        	return Integer.parseInt(s);
        } else {
        	return 5;
        }
	}

	@Override
	public boolean isHidden() {
		// These Boolean casts throw NullPointerException if defaults from initModule are not loaded.
		return (Boolean) getValue("statusbar.show_battery_percent");
	}

	@Override
	public boolean isSelectable() {
		return (Boolean) getValue("statusbar.global");
	}

	@Override
	public boolean isEditable() {
		return (Boolean) getValue("statusbar.transparent_bar");
	}

}
