/*
 * Each right footer button state pairs a label resource with an enabled flag; only Continue,
 * Confirm and Ok are enabled, and Ok uses the platform's ok string.
 */
package com.lansavik.module.lock.activity;

import com.lansavik.module.configure.Strings;

/**
 * The states of the right button.
 */
enum RightButtonState {
    Continue(Strings.lock_continue, true),
    ContinueDisabled(Strings.lock_continue, false),
    Confirm(Strings.lock_confirm, true),
    ConfirmDisabled(Strings.lock_confirm, false),
    Ok(android.R.string.ok, true);

    RightButtonState(int textId, boolean enabled) {
        textRes = textId;
        this.enabled = enabled;
    }

    final int textRes;
    final boolean enabled;
}
