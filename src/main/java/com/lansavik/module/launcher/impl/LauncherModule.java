/*
 * Registers one launcher service object with the module registry when the registrar is invoked.
 */
package com.lansavik.module.launcher.impl;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;

public class LauncherModule implements ModuleRegistrar {

    @Override
    public void registerModules(ModuleRegistry registry) {
        // One shared LauncherServiceImpl under the key "launcher", as LauncherModule and as
        // LauncherService.
        LauncherServiceImpl service = new LauncherServiceImpl();
        // Both interfaces come from the com.lansavik.modules package, not from this class's own
        // package.
        registry.registerModule("launcher", com.lansavik.modules.launcher.LauncherModule.class, service);
        registry.registerModule("launcher", com.lansavik.modules.launcher.LauncherService.class, service);
    }
}
