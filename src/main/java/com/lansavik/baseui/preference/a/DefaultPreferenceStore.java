package com.lansavik.baseui.preference.a;

/**
 * The shared PreferenceStore: the stores write through at once, so there is nothing to flush.
 */
class DefaultPreferenceStore extends PreferenceStore {
    @Override
    public void flush() {
    }
}
