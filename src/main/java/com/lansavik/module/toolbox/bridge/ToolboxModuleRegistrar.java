/*
 * Registers one new ToolboxModule under the name toolbox and the type PluginModule, the same pair
 * FloatWindowService uses to look it up.
 */
package com.lansavik.module.toolbox.bridge;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;
import com.lansavik.modules.plugin.api.PluginModule;

public class ToolboxModuleRegistrar implements ModuleRegistrar {

    @Override
    public void registerModules(ModuleRegistry registry) {
        registry.registerModule("toolbox", PluginModule.class, new ToolboxModule());
    }
}
