/*
 * Registers a new LockModuleImpl as the ControlProvider under the name "lock", which makes the
 * lock module available through the registry.
 */
package com.lansavik.module.lock.provider;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;
import com.lansavik.modules.control.ControlProvider;

public class LockModuleRegistrar implements ModuleRegistrar {

    @Override
    public void registerModules(ModuleRegistry registry) {
        registry.registerModule("lock",
                ControlProvider.class, new LockModuleImpl());
    }
}
