/*
 * Search settings screen that loads its preferences from a resource and keeps them in the injected
 * "configure" store, cast to BasePreferenceStore. After a stored change to search.show_on_applist
 * it posts a new SearchShowChangedEvent on the shared bus; changes to other keys post nothing.
 */
package com.lansavik.module.configure.fragment;

import android.os.Bundle;

import com.lansavik.baseui.preference.PreferenceFragment;
import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.module.impl.Inject;
import com.lansavik.general.utils.BusProvider;
import com.lansavik.module.configure.PreferenceIds;
import com.lansavik.modules.apps.AppSelectionState;
import com.lansavik.modules.configure.event.SearchShowChangedEvent;

/**
 * 搜索设置页
 */
public class SearchSettingFragment extends PreferenceFragment {

    @Inject(moduleName = "configure")
    private AppSelectionState searchSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(PreferenceIds.pref_search);
    }

    @Override
    public BasePreferenceStore getPreferenceConfig() {
        return ((BasePreferenceStore) searchSettings);
    }

    @Override
    public void onStored(BasePreferenceStore store, String key,
                         Object value) {
        if ("search.show_on_applist".equals(key))
        {
            BusProvider.getInstance().post(new SearchShowChangedEvent());
        }
    }
}
