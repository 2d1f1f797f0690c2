/*
 * Each left footer button state pairs a label resource with an enabled flag; Gone has no label,
 * marked by -1.
 */
package com.lansavik.module.lock.activity;

import com.lansavik.module.configure.Strings;

/**
 * The states of the left footer button.
 */
enum LeftButtonState {
    Cancel(android.R.string.cancel, true),
    CancelDisabled(android.R.string.cancel, false),
    Retry(Strings.lock_retry, true),
    RetryDisabled(Strings.lock_retry, false),
    Gone(-1, false);

    LeftButtonState(int textId, boolean enabled) {
        textRes = textId;
        this.enabled = enabled;
    }

    final int textRes;
    final boolean enabled;
}
