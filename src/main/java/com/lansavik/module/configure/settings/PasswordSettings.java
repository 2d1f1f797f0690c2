/*
 * Derives three app-lock flags from DesktopSettings: each is true only when the password feature
 * is enabled and its own key is true.
 */
package com.lansavik.module.configure.settings;

import com.lansavik.modules.apps.AppLockPolicy;

public class PasswordSettings implements AppLockPolicy {

    private DesktopSettings settings;

    public PasswordSettings(DesktopSettings settings) {
        this.settings = settings;
    }

    @Override
    public boolean isEnabled() {
        // A missing key defaults to false, and the && skips the lookup when the password is off.
        return settings.isPasswordEnabled()
                && (Boolean) settings.getValueOrDefault("password.lock_enable", Boolean.valueOf(false));
    }

    @Override
    public boolean isPinRequired() {
        return settings.isPasswordEnabled()
                && (Boolean) settings.getValueOrDefault("password.hide_app_enable", Boolean.valueOf(false));
    }

    @Override
    public boolean isAutoLock() {
        return settings.isPasswordEnabled()
                && (Boolean) settings
                        .getValueOrDefault("password.notice_app_enable", Boolean.valueOf(false));
    }
}
