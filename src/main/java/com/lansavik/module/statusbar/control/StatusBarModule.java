/*
 * When the registry asks, this registers one StatusBarController under the name "StatusBar" as the
 * ToggleModule implementation.
 */
package com.lansavik.module.statusbar.control;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;
import com.lansavik.modules.toggle.ToggleModule;

public class StatusBarModule implements ModuleRegistrar {
    public StatusBarModule() {
    }

    @Override
    public void registerModules(ModuleRegistry moduleRegistry) {
        moduleRegistry.registerModule("StatusBar", ToggleModule.class, new StatusBarController());
    }
}
