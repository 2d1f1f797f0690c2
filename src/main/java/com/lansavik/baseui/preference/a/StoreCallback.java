package com.lansavik.baseui.preference.a;

/**
 * PreferenceValueBinder registers one of these on attach() to push stored values back into bound
 * preferences.
 */
public interface StoreCallback {
	/**
	 * Invoked when a value has been stored, see
	 * {@link BasePreferenceStore#putValue(String, Object, StoreCallback)}.
	 *
	 * @param store
	 *            The {@code BasePreferenceStore} to which the value was stored.
	 * @param key
	 *            The key of the stored value.
	 * @param value
	 *            The stored value.
	 */
	void onStored(BasePreferenceStore store, String key, Object value);
}
