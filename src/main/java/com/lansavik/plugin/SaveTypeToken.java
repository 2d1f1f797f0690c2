package com.lansavik.plugin;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * TypeToken subclass that gives Gson the generic ArrayList<PluginInfo> type for writing, and keeps
 * a reference to its owning task.
 */
class SaveTypeToken extends TypeToken<ArrayList<PluginInfo>> {
    final SaveTask owner;

    SaveTypeToken(SaveTask saveTask) {
        this.owner = saveTask;
    }
}
