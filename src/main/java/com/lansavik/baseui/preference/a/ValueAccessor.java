/*
 * Adapts one preference type: converts raw values, sets them on the preference and is notified of
 * value changes.
 */
package com.lansavik.baseui.preference.a;

import com.lansavik.baseui.preference.Preference;

public interface ValueAccessor {
    void setPreferenceValue(Preference preference, Object value);

    Object convertValue(Object value);

    void notifyValueChanged(Preference preference, Object value);
}
