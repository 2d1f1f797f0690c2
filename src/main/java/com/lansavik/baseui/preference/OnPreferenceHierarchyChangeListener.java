package com.lansavik.baseui.preference;

/**
 * Callback for preferences being added to or removed from a group.
 */
public interface OnPreferenceHierarchyChangeListener {

    /**
     * Called when a preference is added.
     *
     * @param preference The Preference added.
     */
    void onPreferenceAdded(Preference preference);

    /**
     * Called when a preference is removed.
     *
     * @param preference The Preference being removed.
     */
    void onPreferenceRemoved(Preference preference);
}
