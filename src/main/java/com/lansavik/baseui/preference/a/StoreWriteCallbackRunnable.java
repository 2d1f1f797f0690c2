/*
 * Captures the arguments of a BasePreferenceStore.writeValue call so it can run later as a
 * Runnable, passing the callback through with them.
 */
package com.lansavik.baseui.preference.a;

import android.content.Context;

class StoreWriteCallbackRunnable implements Runnable {

	final BasePreferenceStore store;
	final Context context;
	final String key;
	final Object value;
	final StoreCallback callback;

	StoreWriteCallbackRunnable(BasePreferenceStore store,
			final Context context, final String key, final Object value,
			final StoreCallback callback) {
		this.store = store;
		this.context = context;
		this.key = key;
		this.value = value;
		this.callback = callback;
	}

	@Override
	public void run() {
		store.writeValue(context, key, value, callback);
	}
}
