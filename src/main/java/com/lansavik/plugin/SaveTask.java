/*
 * Background job that copies the store's entries under its lock, serializes them to JSON in
 * memory, and then overwrites the store file. Serializing before opening the file means a
 * serialization failure returns and leaves the old file intact.
 */
package com.lansavik.plugin;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;

import z.hol.gq.GsonQuick;

class SaveTask implements Runnable {

    final PluginStore store;

    SaveTask(PluginStore store) {
        this.store = store;
    }

    @Override
    public void run() {
        synchronized (store) {
            int s = store.plugins.size();
            ArrayList<PluginInfo> list = new ArrayList<>(s);
            // SparseArrayCompat keeps its keys sorted, so entries are written in order of name
            // hash, not in insertion order.
            for (int i = 0; i < s; i++) {
                PluginInfo info = store.plugins.valueAt(i);
                list.add(info);
            }

            Gson gson = GsonQuick.getGson();
            Type listType = new SaveTypeToken(this).getType();
            StringWriter sw = new StringWriter();
            JsonWriter writer = new JsonWriter(sw);
            try {
                // The TypeToken gives Gson the generic list type for writing.
                gson.toJson(list, listType, writer);
                writer.flush();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            FileWriter fw = null;
            try {
                // FileWriter truncates the existing file. If it cannot be opened, only a trace is
                // printed.
                fw = new FileWriter(store.file);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (fw != null) {
                try {
                    fw.write(sw.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

}
