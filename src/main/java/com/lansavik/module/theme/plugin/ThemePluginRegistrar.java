/*
 * Registers a single ThemeProvider instance with the module registry as the FileStore
 * implementation under the name themeParsers.
 */
package com.lansavik.module.theme.plugin;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;
import com.lansavik.modules.listener.FileStore;

public class ThemePluginRegistrar implements ModuleRegistrar {
	@Override
    public void registerModules(ModuleRegistry registry) {
        registry.registerModule(
                "themeParsers", FileStore.class, new ThemeProvider());
    }
}
