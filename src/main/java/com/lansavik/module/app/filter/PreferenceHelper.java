/*
 * Static read and write helpers for the private "share_data" SharedPreferences file. The typed
 * getter or putter is chosen from the runtime class of the value or default. Writes go through
 * EditorCompat, so they use apply where available.
 */
package com.lansavik.module.app.filter;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    public static void writePreference(Context context, String name, Object value) {
        SharedPreferences settings = context.getSharedPreferences("share_data",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        // String, Integer, Boolean, Float and Long are stored natively. For example, a Double 1.5
        // falls through and is saved as the string "1.5".
        if (value instanceof String) {
            editor.putString(name, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(name, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(name, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(name, (Long) value);
        } else {
            // A null value reaches this branch and throws NullPointerException.
            editor.putString(name, value.toString());
        }
        EditorCompat.applyEditor(editor);
    }

    public static Object readPreference(Context context, String name, Object defaultValue) {
        SharedPreferences settings = context.getSharedPreferences("share_data",
                Context.MODE_PRIVATE);
        // The default's type picks the getter. Reading a key with a default of a different type
        // than the one written makes SharedPreferences throw ClassCastException.
        if (defaultValue instanceof String) {
            return settings.getString(name, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return settings.getInt(name, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return settings.getBoolean(name, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return settings.getFloat(name, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return settings.getLong(name, (Long) defaultValue);
        }
        // Any other default type, or null, returns null without reading. A value saved through
        // toString therefore cannot be read back typed.
        return null;
    }
}
