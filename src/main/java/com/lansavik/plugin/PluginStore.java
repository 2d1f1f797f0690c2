package com.lansavik.plugin;

import android.support.v4.util.SparseArrayCompat;
import android.text.TextUtils;

import java.io.File;

/**
 * In-memory table of plugins keyed by name hashCode and guarded by the store's own monitor, which
 * LoadTask and SaveTask also take. The table is loaded from and saved to the file on background
 * threads.
 */
public class PluginStore {

    /**
     * Marker that putPlugin returns when a name is added for the first time.
     */
    public static final PluginInfo EMPTY = new PluginInfo("", "", 0);
    final File file;
    SparseArrayCompat<PluginInfo> plugins = new SparseArrayCompat<>();

    PluginStore(File file) {
        this.file = file;
    }

    /**
     * Returns EMPTY when the name is new, null when the plugin is null or equal to the stored one,
     * and the replaced entry otherwise.
     */
    public PluginInfo putPlugin(String name, PluginInfo plugin) {
        PluginInfo removed = null;
        if (plugin != null) {
            synchronized (this) {
                int key = name.hashCode();
                PluginInfo existing = plugins.get(key);
                if (existing == null) {
                    plugins.put(key, plugin);
                    removed = EMPTY;
                } else if (plugin.equals(existing)) {
                    removed = null;
                } else {
                    plugins.put(key, plugin);
                    removed = existing;
                }
            }
        }
        return removed;
    }

    public PluginInfo getPlugin(String name) {
        PluginInfo plugin = null;
        if (!TextUtils.isEmpty(name)) {
            synchronized (this) {
                int key = name.hashCode();
                plugin = plugins.get(key);
            }
        }
        return plugin;
    }

    public void save() {
        // Each call starts its own thread, so overlapping saves wait on the store lock in no fixed
        // order.
        new Thread(new SaveTask(this)).start();
    }

    public void load() {
        new Thread(new LoadTask(this)).start();
    }

    public PluginInfo find(String name) {
        return getPlugin(name);
    }
}
