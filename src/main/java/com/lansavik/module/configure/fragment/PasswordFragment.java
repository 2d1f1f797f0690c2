/*
 * Password settings screen whose values live in the injected "configure" store, with a lock
 * service taken from the injected "lock" ControlProvider. onCreate loads the preferences, keeps
 * the enable switch and hide-app checkbox, then labels the password-setting entry "modify" or
 * "create" by whether the lock service reports itself connected. Presses on the enable switch or
 * the setting entry reach togglePassword, which fetches the service again and registers or
 * unregisters a callback on it.
 */
package com.lansavik.module.configure.fragment;

import android.os.Bundle;

import com.lansavik.baseui.preference.CheckBoxPreference;
import com.lansavik.baseui.preference.OnPreferenceKeyListener;
import com.lansavik.baseui.preference.Preference;
import com.lansavik.baseui.preference.PreferenceFragment;
import com.lansavik.baseui.preference.SwitchPreference;
import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.configure.PreferenceIds;
import com.lansavik.module.configure.Strings;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.control.ControlProvider;
import com.lansavik.modules.control.ControlService;

public class PasswordFragment extends PreferenceFragment implements
        OnPreferenceKeyListener {

    @Inject(moduleName = "configure")
    private AppPreferences configureStore;
    @Inject(moduleName = "lock")
    private ControlProvider lockManager;

    private SwitchPreference passwordSwitch;
    private CheckBoxPreference hideAppCheckBox;

    /**
     * Service from the last bindPreferenceScreen call; it may be null, which onPreferenceKey
     * treats the same as a disconnected service.
     */
    private ControlService lockInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(PreferenceIds.pref_password_setting);
        applyChangeListener(this);

        passwordSwitch = (SwitchPreference) findPreference("password.enable");
        hideAppCheckBox = (CheckBoxPreference) findPreference("password.hide_app_enable");

        bindPreferenceScreen();
    }

    /**
     * Fetches the lock service, caches it in lockInfo, and sets the password.setting summary:
     * modify when connected, create otherwise. Nothing is labelled when either the service or the
     * entry is missing.
     */
    final void bindPreferenceScreen() {
        ControlService lockService = lockManager.getService(getWpActivity());
        lockInfo = lockService;

        if (lockService != null) {
            Preference passwordSetting = findPreference("password.setting");
            if (passwordSetting != null) {
                if (lockService.isConnected()) {
                    passwordSetting.setSummary(getString(Strings.lock_modify_password));
                } else {
                    passwordSetting.setSummary(getString(Strings.lock_create_password));
                }
            }
        }
    }

    @Override
    public BasePreferenceStore getPreferenceConfig() {
        return (BasePreferenceStore) configureStore;
    }

    @Override
    public void onStored(BasePreferenceStore store, String key, Object value) {
    }

    /**
     * Stores the value under password.enable before updating the switch, so the store and the
     * switch agree; does nothing if onCreate did not find the switch.
     */
    void setPasswordEnabled(boolean enable) {
        if (passwordSwitch != null) {
            getPreferenceConfig().putValue(getActivity(), "password.enable", Boolean.valueOf(enable));
            passwordSwitch.setChecked(enable);
        }
    }

    /**
     * True only when the enable switch exists and is checked.
     */
    private boolean ensureListView() {
        return passwordSwitch != null && passwordSwitch.isChecked();
    }

    @Override
    public boolean onPreferenceKey(Preference preference, int keyCode) {
        String key = preference.getKey();

        if ("password.enable".equals(key)) {
            // Registration follows only when the switch is checked and no connected service is
            // known; for example, a checked switch with a connected service does nothing.
            if (ensureListView() && (lockInfo == null || !lockInfo.isConnected())) {
                togglePassword(true);
            }
        } else if ("password.setting".equals(key)) {
            togglePassword(false);
        } else if ("password.hide_app_enable".equals(key)) {
        }

        // Returns true for every key, including password.hide_app_enable, which has no action.
        return true;
    }

    private void togglePassword(boolean enable) {
        // The service is fetched again rather than read from lockInfo; a null result skips both
        // branches.
        ControlService lockService = lockManager.getService(getWpActivity());
        if (lockService != null) {
            // Unregistering happens only for a connected service with enable false; every other
            // case, including enable true while connected, registers a new
            // PasswordFragmentCallback.
            if (lockService.isConnected() && !enable) {
                lockService.unregisterListener(new PasswordLockCallback(this));
            } else {
                lockService.registerListener(new PasswordFragmentCallback(this));
            }
        }
    }
}
