package com.lansavik.baseui.preference;

/**
 * Runs once before the first preference fragment: short tag names in the pref_* xml files are
 * classes of this package.
 */
final class PreferenceSetup {
    private PreferenceSetup() {
    }

    static void init() {
        PreferenceScreenManager.setDefaultPackage(Preference.class.getPackage().getName() + ".");
    }
}
