package com.lansavik.baseui.preference;

/**
 * Interface definition for a callback to be invoked when a Preference is changed.
 */
public interface OnPreferenceChangeListener {

    /**
     * Called when a Preference has been changed.
     *
     * @param preference The changed Preference.
     * @param newValue   The new value of the Preference.
     * @return whether the change was handled.
     */
    boolean onPreferenceChange(Preference preference, Object newValue);
}
