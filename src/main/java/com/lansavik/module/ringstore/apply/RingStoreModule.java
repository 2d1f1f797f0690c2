/*
 * Registers one RingStoreLauncher instance in the registry under the name "ringStore" with the
 * FileModule type.
 */
package com.lansavik.module.ringstore.apply;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;
import com.lansavik.modules.file.FileModule;

public class RingStoreModule implements ModuleRegistrar {

    @Override
    public void registerModules(ModuleRegistry registry) {
        registry.registerModule("ringStore", FileModule.class, new RingStoreLauncher());
    }
}
