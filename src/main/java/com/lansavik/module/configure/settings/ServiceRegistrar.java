/*
 * Builds the configure module and registers it and each settings singleton in the registry under
 * the "configure" name, keyed by the interface each implements. Most singletons are also assigned
 * to fields of the ConfigureModule; the status bar settings are only registered.
 */
package com.lansavik.module.configure.settings;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;
import com.lansavik.modules.apps.AppDetail;
import com.lansavik.modules.apps.AppDisplayConfig;
import com.lansavik.modules.apps.AppGroup;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.apps.AppSelectionState;
import com.lansavik.modules.apps.AppStatusStore;

/**
 * @title: 配置模块服务注册类
 * 
 */
public class ServiceRegistrar implements ModuleRegistrar {

	@Override
	public void registerModules(ModuleRegistry registry) {
        ConfigureModule configureModule;

        configureModule = new ConfigureModule();
        registry.register("configure", AppManager.class, configureModule);
        
        // Each chained assignment sets the module field and yields the same instance for
        // registration; the casts narrow the assignment's value back to the concrete class.
        AppPreferences desktopSettings = configureModule.desktopSettings = DesktopSettings.getInstance();
        registry.register("configure", AppPreferences.class, desktopSettings);
        AppListSettings appListSettings = (AppListSettings) (configureModule.appListSettings = AppListSettings.getInstance());
        registry.register("configure", AppDisplayConfig.class, appListSettings);
        AppGroup appGroup = StatusBarSettings.getInstance();
        registry.register("configure", AppGroup.class, appGroup);
        KeyguardSettings keyguardSettings = (KeyguardSettings) (configureModule.keyguardSettings = KeyguardSettings.getInstance());
        registry.register("configure", AppDetail.class, keyguardSettings);
        FlagSettings flagSettings = (FlagSettings) (configureModule.flagSettings = FlagSettings.getInstance());
        registry.register("configure", AppStatusStore.class, flagSettings);
        // SearchSettings is stored in the field named themeSettings and registered as
        // AppSelectionState.
        SearchSettings searchSettings = (SearchSettings) (configureModule.themeSettings = SearchSettings.getInstance());
        registry.register("configure", AppSelectionState.class, searchSettings);
	}
}
