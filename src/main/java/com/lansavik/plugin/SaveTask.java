package com.lansavik.plugin;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.FileWriter;
import java.io.IOException;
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
            for (int i = 0; i < s; i++) {
                PluginInfo info = store.plugins.valueAt(i);
                list.add(info);
            }

            FileWriter fw = null;
            try {
                fw = new FileWriter(store.file);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (fw != null) {
                Gson gson = GsonQuick.getGson();
                Type listType = new SaveTypeToken(this).getType();
                JsonWriter writer = new JsonWriter(fw);
                try {
                    gson.toJson(list, listType, writer);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        writer.flush();
                        writer.close();
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

}
