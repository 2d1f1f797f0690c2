/*
 * Status bar settings screen whose values live in the injected "configure" store and whose changes
 * are pushed to the injected "StatusBar" module. onCreate loads the preferences and enables the
 * transparent-bar entry only when Device.hasTargetApi(19) is true. Each stored change calls
 * statusBarModel.enable with the activity when the module was injected; a change to
 * statusbar.style first reopens this screen in a fresh CommonActivity with fade transitions.
 */
package com.lansavik.module.configure.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.lansavik.baseui.app.CommonActivity;
import com.lansavik.baseui.preference.OnPreferenceKeyListener;
import com.lansavik.baseui.preference.Preference;
import com.lansavik.baseui.preference.PreferenceFragment;
import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.module.impl.Inject;
import com.lansavik.general.utils.Device;
import com.lansavik.logging.Logger;
import com.lansavik.module.configure.PreferenceIds;
import com.lansavik.module.configure.Strings;
import com.lansavik.modules.apps.AppGroup;
import com.lansavik.modules.toggle.ToggleModule;

public class StatusBarConfigFragment extends PreferenceFragment
        implements OnPreferenceKeyListener {

    @Inject(moduleName = "configure")
    private AppGroup configureStore;

    @Inject(moduleName = "StatusBar")
    private ToggleModule statusBarModel;

    @Override
    public BasePreferenceStore getPreferenceConfig() {
        return (BasePreferenceStore) configureStore;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(PreferenceIds.pref_statusbar);
        applyChangeListener(this);
        findPreference("statusbar.transparent_bar").setEnabled(Device.hasTargetApi(19));
    }

    @Override
    public void onStored(BasePreferenceStore store, String key, Object value) {
        Logger.getDefault().debug(key + ":" + value);

        if (statusBarModel != null) {
            // Captured before the restart branch, so enable receives the activity being finished,
            // not the new one.
            FragmentActivity activity = getActivity();
            if ("statusbar.style".equals(key)) {
                // Finishes this activity and starts a new one with the same category and title
                // extras, so the screen is rebuilt under the new style; the fade transition is set
                // after both the finish and the start.
                getActivity().finish();
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Bundle extras = new Bundle();
                extras.putString("fragmentCategory",
                        getString(Strings.configure_fragment_desktop));
                extras.putString("fragmentTitle", getString(Strings.configure_statusbar));
                CommonActivity.start(getActivity(), StatusBarConfigFragment.class.getName(), extras);
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            statusBarModel.enable(activity);
        }
    }

    @Override
    public boolean onPreferenceKey(Preference preference, int keyCode) {
        // Every key press is reported as handled and triggers nothing here.
        return true;
    }
}
