package com.lansavik.baseui.preference;

import com.lansavik.baseui.preference.a.ValueAccessor;

/**
 * Accessor of a preference that shows no value of its own: values pass unchanged and nothing is
 * shown.
 */
class BasePreferenceBinder implements ValueAccessor {
    @Override
    public void setPreferenceValue(Preference preference, Object value) {
    }

    @Override
    public Object convertValue(Object value) {
        return value;
    }

    @Override
    public void notifyValueChanged(Preference preference, Object value) {
    }
}
