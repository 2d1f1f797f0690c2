/*
 * TypeToken subclass that gives Gson the generic ArrayList<PluginInfo> type for reading, and keeps
 * a reference to its owning task.
 */
package com.lansavik.plugin;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class LoadTypeToken extends TypeToken<ArrayList<PluginInfo>> {
    final LoadTask owner;

    LoadTypeToken(LoadTask loadTask) {
        this.owner = loadTask;
    }
}
