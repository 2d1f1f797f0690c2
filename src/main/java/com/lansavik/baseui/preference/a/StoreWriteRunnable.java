/*
 * Defers a BasePreferenceStore.writeValue call as a Runnable, like StoreWriteCallbackRunnable but
 * with a null callback.
 */
package com.lansavik.baseui.preference.a;

import android.content.Context;

class StoreWriteRunnable implements Runnable {

	final BasePreferenceStore store;
	final Context context;
	final String key;
	final Object value;

	StoreWriteRunnable(BasePreferenceStore store, final Context context,
			final String key, final Object value) {
		this.store = store;
		this.context = context;
		this.key = key;
		this.value = value;
	}

	@Override
	public void run() {
		store.writeValue(context, key, value, null);
	}
}
