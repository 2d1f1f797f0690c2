package com.lansavik.baseui.preference.a;

import com.lansavik.baseui.preference.OnPreferenceChangeListener;
import com.lansavik.baseui.preference.Preference;
import com.lansavik.logging.Logger;

class BinderChangeListener implements OnPreferenceChangeListener {

    final PreferenceValueBinder binder;

    BinderChangeListener(final PreferenceValueBinder binder) {
        this.binder = binder;
    }

    @Override
    public boolean onPreferenceChange(final Preference preference, final Object value) {
        // The key/value pair has been changed locally. Now the changes should
        // be stored and propagated to other listeners (see
        // BinderCallbackListener.onStored).
        // But if the change is fired from the preferences store, then that has already been
        // done and this listener should just return immediately.
        if (binder.updating) {
            return true;
        }

        Logger.getInstance().debug();

        BindingEntry binding = null;
        for (BindingEntry b : binder.bindings) {
            if (preference == b.preference) {
                binding = b;
                break;
            }
        }

        // This listener is only set through bindEntry, so a bound entry is expected for every
        // preference it hears from.
        assert binding != null;

        // Store first, with the binder's callback, then show the converted value locally;
        // returning true always accepts the change.
        binder.store.putValue(preference.getKey(), value, binder.callbackListener);
        Object convertedValue = binding.accessor.convertValue(value);
        binding.accessor.setPreferenceValue(binding.preference, convertedValue);

        return true;
    }
}
