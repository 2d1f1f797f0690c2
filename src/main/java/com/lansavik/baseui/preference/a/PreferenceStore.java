/*
 * Lazily creates one DefaultPreferenceStore on the first getInstance call and returns that same
 * instance afterwards; subclasses implement flush.
 */
package com.lansavik.baseui.preference.a;

import android.support.annotation.NonNull;

public abstract class PreferenceStore {

	private static PreferenceStore instance;

	@NonNull
	public static PreferenceStore getInstance() {
		if (instance == null) {
			instance = new DefaultPreferenceStore();
		}

		return instance;
	}

	public abstract void flush();
}
