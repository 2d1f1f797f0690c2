/*
 * Plugin module contract: a readiness check, an install call that takes a Context and returns a
 * boolean, and a ListenerRegistry for progress callbacks.
 */
package com.lansavik.modules.plugin.api;

import android.content.Context;

import com.lansavik.module.Initializable;
import com.lansavik.module.Module;

/**
 * 插件模块
 */
public interface PluginModule extends Initializable, Module {

    boolean isReady();

    boolean install(Context context);

    ListenerRegistry getRegistry();

}
