/*
 * Start and stop hooks for the password fragment: start turns the password off, and stop rebinds
 * the preference screen.
 */
package com.lansavik.module.configure.fragment;

import com.lansavik.modules.throttle.Startable;

class PasswordFragmentCallback implements Startable {
    final PasswordFragment fragment;

    PasswordFragmentCallback(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void stop() {
        fragment.bindPreferenceScreen();
    }

    @Override
    public void start() {
        fragment.setPasswordEnabled(false);
    }
}
