/*
 * Registers a single AppStoreEntry under the name "AppStore" as the registry's DiscoverProvider,
 * so discover code reaches the store through that interface.
 */
package com.lansavik.module.appstore.c;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;
import com.lansavik.modules.discover.DiscoverProvider;

public class AppStoreRegistrar implements ModuleRegistrar {
    @Override
    public void registerModules(ModuleRegistry registry) {
        registry.registerModule("AppStore", DiscoverProvider.class, new AppStoreEntry());
    }
}
