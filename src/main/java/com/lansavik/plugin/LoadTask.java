/*
 * Background job that reads the store's JSON file as a list of PluginInfo and replaces the
 * in-memory table with it. It holds the store's monitor throughout, the same lock used by
 * putPlugin, getPlugin and SaveTask.
 */
package com.lansavik.plugin;

import com.google.gson.Gson;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import z.hol.gq.GsonQuick;

class LoadTask implements Runnable {

    final PluginStore store;

    LoadTask(PluginStore store) {
        this.store = store;
    }

    @Override
    public void run() {
        synchronized (store) {
            FileReader reader = null;
            try {
                reader = new FileReader(store.file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (reader != null) {
                Gson gson = GsonQuick.getGson();
                // The TypeToken subclass carries the generic ArrayList<PluginInfo> type, so Gson
                // builds PluginInfo elements.
                Type listType = new LoadTypeToken(this).getType();
                ArrayList<PluginInfo> list = null;
                try {
                    list = gson.fromJson(reader, listType);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Existing entries are cleared only after a successful parse, so a failed or null
                // parse leaves them unchanged.
                if (list != null) {
                    store.plugins.clear();
                    for (PluginInfo info : list) {
                        // Keys use the name's hashCode, matching PluginStore's lookups.
                        store.plugins.put(info.name.hashCode(), info);
                    }
                }
            }

        }
    }

}
