/*
 * Keeps keyed preferences and a BasePreferenceStore in sync in both directions. bind records one
 * BindingEntry per preference; attach registers the store callback, installs the shared change
 * listener on each preference and pushes the stored value into it, and detach removes both. User
 * edits reach BinderChangeListener, which writes to the store; store writes reach
 * BinderCallbackListener, which calls applyValue.
 */
package com.lansavik.baseui.preference.a;

import android.content.Context;

import com.lansavik.baseui.preference.OnPreferenceChangeListener;
import com.lansavik.baseui.preference.Preference;
import com.lansavik.baseui.preference.PreferenceScreen;
import com.lansavik.logging.Logger;

import java.util.ArrayList;

public class PreferenceValueBinder {

    private boolean attached;

    private final OnPreferenceChangeListener changeListener = new BinderChangeListener(this);
    final StoreCallback callbackListener = new BinderCallbackListener(this);
    final BasePreferenceStore store;
    final ArrayList<BindingEntry> bindings = new ArrayList<BindingEntry>(10);
    /**
     * True only while applyValue runs; BinderChangeListener then returns at once, so a change
     * raised by pushing a stored value is not written back to the store.
     */
    boolean updating;
    private final Context context;

    public PreferenceValueBinder(Context context, BasePreferenceStore store) {
        this.context = context;
        this.store = store;
    }

    final void applyValue(BindingEntry binding, Object value) {
        updating = true;
        binding.accessor.notifyValueChanged(binding.preference, value);
        binding.accessor.setPreferenceValue(binding.preference, value);
        updating = false;
    }

    public PreferenceValueBinder bind(PreferenceScreen screen,
                                      final Preference preference,
                                      final ValueAccessor accessor) {
        addBinding(screen, preference, new BindingEntry(store, preference, accessor));
        return this;
    }

    private void addBinding(PreferenceScreen screen, Preference preference, BindingEntry binding) {
        // Preferences without a key or that are disabled are not bound, and any earlier binding
        // for them is kept.
        if (!preference.hasKey() || !preference.isEnabled()) {
            return;
        }

        Logger.getInstance().debug(preference.getKey());

        // The last entry bound to the same preference is replaced.
        BindingEntry existing = null;
        // There is no break, so the last match wins; because each add first removes the previous
        // entry, at most one entry per preference exists.
        for (BindingEntry b : bindings) {
            if (b.preference == preference) {
                existing = b;
            }
        }

        if (existing != null) {
            bindings.remove(existing);
        }

        bindings.add(binding);

        // Before attach, the entry only waits in the list; attach binds it later.
        if (attached) {
            bindEntry(binding);
        }
    }

    /**
     * Registers the store callback, then binds every entry already added.
     */
    public void attach() {
        attached = true;
        store.registerCallback(callbackListener);
        for (BindingEntry entry : bindings) {
            bindEntry(entry);
        }
    }

    private void bindEntry(BindingEntry binding) {
        binding.preference.setOnPreferenceChangeListener(changeListener);
        applyValue(binding, store.getValue(binding.key));
    }

    public void detach() {
        attached = false;
        store.unregisterCallback(callbackListener);
        for (BindingEntry entry : bindings) {
            entry.preference.setOnPreferenceChangeListener((OnPreferenceChangeListener) null);
        }
    }
}
