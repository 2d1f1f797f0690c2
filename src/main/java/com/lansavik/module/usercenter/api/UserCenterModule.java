package com.lansavik.module.usercenter.api;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;
import com.lansavik.modules.api.ApiProvider;

public class UserCenterModule implements ModuleRegistrar {
    @Override
    public void registerModules(ModuleRegistry registry) {
        // Registers a new, uninitialized provider, so initModule must run before any getter is used.
        registry.registerModule("api", ApiProvider.class, new UserCenterApiImpl());
    }
}
