/*
 * Holds one binding: the preference, its value accessor, and its key, read once at construction
 * and used by the binder for store lookups.
 */
package com.lansavik.baseui.preference.a;

import com.lansavik.baseui.preference.Preference;

final class BindingEntry {
    final Preference preference;
    final ValueAccessor accessor;
    final String key;

    public BindingEntry(BasePreferenceStore store, Preference preference, ValueAccessor accessor) {
        this.preference = preference;
        this.accessor = accessor;
        this.key = preference.getKey();
    }
}
