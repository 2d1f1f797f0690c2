package com.lansavik.module.lock.activity;

import com.lansavik.module.configure.StringResources;

/**
 * The states of the right button.
 */
enum RightButtonState {
    /**
     * The Disabled variants keep the same label as the enabled ones and differ only in the enabled
     * flag.
     */
    Continue(StringResources.lock_continue, true),
    ContinueDisabled(StringResources.lock_continue, false),
    Confirm(StringResources.lock_confirm, true),
    ConfirmDisabled(StringResources.lock_confirm, false),
    Ok(android.R.string.ok, true);

    RightButtonState(int textId, boolean enabled) {
        textRes = textId;
        this.enabled = enabled;
    }

    final int textRes;
    final boolean enabled;
}
