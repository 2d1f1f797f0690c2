/*
 * Reads and writes single values in the private "search_config" shared preferences, choosing the
 * typed getter or setter from the runtime class of the default or the value.
 */
package com.lansavik.module.search.index;

import android.content.Context;
import android.content.SharedPreferences;

public class SearchPreferences {

	static public Object getValue(Context context, String key, Object def) {
		String type = def.getClass().getSimpleName();
		String config_name = "search_config";
		SharedPreferences config = context.getSharedPreferences(config_name, Context.MODE_PRIVATE);
		Object result = null;
		// Only Integer, Boolean, String, Float and Long are handled; for a default of any other
		// type, null is returned.
		if ("Integer".equals(type)) {
			result = config.getInt(key, (Integer) def);
		} else if ("Boolean".equals(type)) {
			result = config.getBoolean(key, (Boolean) def);
		} else if ("String".equals(type)) {
			result = config.getString(key, (String) def);
		} else if ("Float".equals(type)) {
			result = config.getFloat(key, (Float) def);
		} else if ("Long".equals(type)) {
			result = config.getLong(key, (Long) def);
		}
		return result;
	}

	static public boolean putValue(Context context, String key, Object value) {
		// A null value or an unsupported type returns false, and nothing is written.
		if (value == null) {
			return false;
		}
		String type = value.getClass().getSimpleName();
		String config_name = "search_config";
		SharedPreferences config = context.getSharedPreferences(config_name, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = config.edit();
		if ("Integer".equals(type)) {
			editor.putInt(key, (Integer) value);
		} else if ("Boolean".equals(type)) {
			editor.putBoolean(key, (Boolean) value);
		} else if ("String".equals(type)) {
			editor.putString(key, (String) value);
		} else if ("Float".equals(type)) {
			editor.putFloat(key, (Float) value);
		} else if ("Long".equals(type)) {
			editor.putLong(key, (Long) value);
		} else {
			return false;
		}
		// apply updates the in-memory values at once and writes to disk in the background, so true
		// means the write is queued, not yet stored.
		editor.apply();
		return true;
	}
}
