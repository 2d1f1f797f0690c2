package com.lansavik.baseui.preference;

/**
 * Receives the clicks on the rows of a preference screen.
 */
public interface PreferenceFragmentHost {
    boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference);
}
