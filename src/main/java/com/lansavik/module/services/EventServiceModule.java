/*
 * Registers a new ServiceRegistry as the EventModule implementation under the module name
 * "eventNotify".
 */
package com.lansavik.module.services;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;
import com.lansavik.modules.event.EventModule;

public class EventServiceModule implements ModuleRegistrar {

    @Override
    public void registerModules(ModuleRegistry registry) {
        registry.registerModule("eventNotify", EventModule.class, new ServiceRegistry());
    }
}
