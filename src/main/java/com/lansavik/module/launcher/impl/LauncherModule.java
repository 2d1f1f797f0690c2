package com.lansavik.module.launcher.impl;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;

public class LauncherModule implements ModuleRegistrar {

    @Override
    public void registerModules(ModuleRegistry registry) {
        // One shared LauncherServiceImpl under the key "launcher".
        registry.registerModule("launcher", com.lansavik.modules.launcher.LauncherModule.class, new LauncherServiceImpl());
    }
}
