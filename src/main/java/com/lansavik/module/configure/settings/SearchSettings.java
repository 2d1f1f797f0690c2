/*
 * Lazily created singleton preference store for search options; initModule loads defaults through
 * SearchDefaults and must run before the getters, which read those keys.
 */
package com.lansavik.module.configure.settings;

import android.content.Context;

import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.module.configure.defaults.ConfigLoader;
import com.lansavik.module.configure.defaults.SearchDefaults;
import com.lansavik.modules.apps.AppSelectionState;

public class SearchSettings extends BasePreferenceStore implements AppSelectionState {
	
	static SearchSettings instance;
	
	public static SearchSettings getInstance() {
        if (instance == null) {
            instance = new SearchSettings();
        }
        return instance;
    }
    
    ConfigLoader loader;
    
	@Override
	public boolean initModule(Context context) {
        loader = new SearchDefaults(this, context);
        return loader.initDefaults();
    }

	@Override
	public boolean isChecked() {
		// The getters unbox stored values directly, so a missing key fails instead of defaulting.
		return (Boolean) getValue("search.show_on_applist");
	}

	@Override
	public boolean isSelectable() {
		return (Boolean) getValue("search.result_show_app");
	}

	@Override
	public boolean isExpanded() {
		return (Boolean) getValue("search.result_show_contact");
	}

	@Override
	public int getPosition() {
		// The engine value is read via toString and parsed, so a stored "2" gives 2 and
		// non-numeric text throws NumberFormatException.
		return Integer.valueOf(getValue("search.engine").toString());
	}

}
