/*
 * Registers one TorchController with the module registry under the name "torch" as its SyncModule
 * implementation.
 */
package com.lansavik.module.torch;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;
import com.lansavik.modules.sync.SyncModule;

public class TorchModule implements ModuleRegistrar {

    @Override
    public void registerModules(ModuleRegistry registry) {
        registry.registerModule("torch", SyncModule.class, new TorchController());
    }
}
