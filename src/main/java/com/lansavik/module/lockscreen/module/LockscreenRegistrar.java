/*
 * Registers a single LockscreenController, created once per registerModules call, under the name
 * "lockscreen" for the LockScreenController interface.
 */
package com.lansavik.module.lockscreen.module;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;
import com.lansavik.modules.lock2.LockScreenController;

public class LockscreenRegistrar implements ModuleRegistrar {
    public LockscreenRegistrar() {
    }

    @Override
    public void registerModules(ModuleRegistry registry) {
        registry.registerModule("lockscreen", LockScreenController.class, new LockscreenController());
    }
}
