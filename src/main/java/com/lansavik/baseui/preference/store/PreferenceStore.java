package com.lansavik.baseui.preference.store;

/**
 * Read access to a settings store; BasePreferenceStore is the one implementation.
 */
public interface PreferenceStore {
    Object getValue(String key);
}
