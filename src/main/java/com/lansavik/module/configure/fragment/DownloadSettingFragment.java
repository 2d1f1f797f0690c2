/*
 * Download settings screen: it loads the download preference layout, backed by the injected
 * configure store, and copies each stored change into that store by key.
 */
package com.lansavik.module.configure.fragment;

import android.os.Bundle;

import com.lansavik.baseui.preference.PreferenceFragment;
import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.configure.PreferenceIds;
import com.lansavik.modules.apps.AppStatusStore;

public class DownloadSettingFragment extends PreferenceFragment {

    @Inject(moduleName = "configure")
    AppStatusStore configure;

    @Override
    public void onCreate( Bundle savedInstanceState )  {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(PreferenceIds.pref_download);
    }

    @Override
    public BasePreferenceStore getPreferenceConfig()  {
        return (BasePreferenceStore) configure;
    }

    @Override
    public void onStored(BasePreferenceStore bps, String key, Object value)  {
        // Every key in this layout is handled as a Boolean toggle. A non-Boolean value fails the
        // cast, and a null one fails unboxing.
        configure.setAppEnabled(key, (Boolean) value);
    }
}
