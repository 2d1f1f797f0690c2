package com.lansavik.baseui.preference;

/**
 * A preference whose dialog the screen manager closes when the activity is destroyed. The
 * manager calls onActivityDestroy; a preference may close its dialog under either name.
 */
interface DialogRegistrar {
    default void dismissDialog() {
    }

    default void onActivityDestroy() {
        dismissDialog();
    }
}
