/*
 * Store callback for PreferenceValueBinder: after a write, finds the first binding whose
 * preference currently has the written key and pushes the value into it through applyValue; keys
 * with no binding are ignored.
 */
package com.lansavik.baseui.preference.a;

class BinderCallbackListener implements StoreCallback {

	final PreferenceValueBinder binder;

	BinderCallbackListener(final PreferenceValueBinder binder) {
		this.binder = binder;
	}

	@Override
	public void onStored(final BasePreferenceStore store, final String key,
                         final Object value) {
		BindingEntry binding = null;
		for (BindingEntry b : binder.bindings) {
			if (key.equals(b.preference.getKey())) {
				binding = b;
				break;
			}
		}

		if (binding != null) {
			binder.applyValue(binding, value);
		}
	}
}
