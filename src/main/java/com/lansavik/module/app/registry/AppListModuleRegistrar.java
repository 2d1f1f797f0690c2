package com.lansavik.module.app.registry;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;
import com.lansavik.modules.lock.LockModule;
import com.lansavik.modules.lock.LockNotificationService;

/**
 * Both registrations use the module name "appList" and are told apart by interface type.
 */
public class AppListModuleRegistrar implements ModuleRegistrar {
    @Override
    public void registerModules(ModuleRegistry registry) {

        // The same service is registered under both interfaces; the provider keeps a reference to it
        NotificationModule service = new NotificationModule();
        registry.registerModule("appList", LockNotificationService.class,  service);

        AppListModuleProvider provider = new AppListModuleProvider();
        provider.appListProvider = service;
        registry.registerModule("appList", LockModule.class, provider);
    }
}
