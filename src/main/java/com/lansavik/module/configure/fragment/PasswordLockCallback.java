/*
 * Startable passed by PasswordFragment to the lock service's unregisterListener; it holds the
 * fragment, and its start and stop do nothing.
 */
package com.lansavik.module.configure.fragment;

import com.lansavik.modules.throttle.Startable;

class PasswordLockCallback implements Startable {

    final PasswordFragment fragment;

    PasswordLockCallback(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void stop() {
    }

    @Override
    public void start() {
    }
}
