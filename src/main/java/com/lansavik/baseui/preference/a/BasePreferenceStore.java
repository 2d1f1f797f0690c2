package com.lansavik.baseui.preference.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A map of setting values (filled with defaults and saved values by the subclass's loader) that
 * writes changes through to its shared preferences and tells the registered callbacks.
 */
public abstract class BasePreferenceStore implements com.lansavik.baseui.preference.store.PreferenceStore {
    private final Map<String, Object> values = new HashMap<String, Object>();
    private final List<StoreCallback> callbacks = new CopyOnWriteArrayList<StoreCallback>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean initialized = true;
    private Context context;

    /** Module start: keeps the context and loads the values. */
    public boolean initModule(Context context) {
        this.context = context.getApplicationContext();
        return attachContext(context);
    }

    /** Loads defaults and saved values into getValues(); true when saved values were read. */
    public boolean attachContext(Context context) {
        return true;
    }

    /** Drops the values, saved and in memory, and loads them again. */
    public void reset(Context context) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        for (String key : values.keySet()) {
            editor.remove(key);
        }
        editor.commit();
        values.clear();
        attachContext(context);
    }

    /** The name of the shared preferences the values are saved in. */
    public String getStorage() {
        return "preferences";
    }

    public SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(getStorage(), Context.MODE_PRIVATE);
    }

    protected void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /** The live value map; the first use of a not-initialized store populates it. */
    public Map<String, Object> getValues() {
        if (!initialized) {
            initialized = true;
            applyCallbacks(values);
        }
        return values;
    }

    /** Populates the map on first use. */
    protected void applyCallbacks(Map<String, Object> values) {
        handleValues(values);
    }

    protected void handleValues(Map<String, Object> values) {
    }

    @Override
    public Object getValue(String key) {
        return getValues().get(key);
    }

    public void registerCallback(StoreCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterCallback(StoreCallback callback) {
        callbacks.remove(callback);
    }

    /** Sets the value now; saving and telling the callbacks follow on the main thread. */
    public void putValue(Context context, String key, Object value) {
        getValues().put(key, value);
        handler.post(new StoreWriteRunnable(this, context, key, value));
    }

    /** As putValue, with the store's own context; callback hears of it as well. */
    public void putValue(String key, Object value, StoreCallback callback) {
        getValues().put(key, value);
        handler.post(new StoreWriteCallbackRunnable(this, context, key, value, callback));
    }

    /** Sets, saves and tells at once. */
    public void commitValue(Context context, String key, Object value, StoreCallback callback) {
        writeValue(context, key, value, callback);
    }

    /**
     * Sets the value, saves it (Boolean, Integer, Long, Float, String) when a context is known,
     * then tells each registered callback and the given one.
     */
    public void writeValue(Context context, String key, Object value, StoreCallback callback) {
        getValues().put(key, value);
        Context c = context != null ? context : this.context;
        if (c != null) {
            SharedPreferences.Editor editor = getPreferences(c).edit();
            if (value == null) {
                editor.remove(key);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else {
                editor.putString(key, value.toString());
            }
            editor.apply();
        }
        for (StoreCallback cb : callbacks) {
            cb.onStored(this, key, value);
        }
        if (callback != null && !callbacks.contains(callback)) {
            callback.onStored(this, key, value);
        }
    }
}
