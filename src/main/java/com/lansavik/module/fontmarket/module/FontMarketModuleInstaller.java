/*
 * Registers one FontMarketModule with the module registry under the name "fontmarket" as its
 * AvailabilityChecker.
 */
package com.lansavik.module.fontmarket.module;

import com.lansavik.modules.checker.AvailabilityChecker;
import com.lansavik.module.ModuleRegistry;
import com.lansavik.module.ModuleRegistrar;

/**
 * 字体模块安装类
 */
public class FontMarketModuleInstaller implements ModuleRegistrar {

	@Override
	public void registerModules(ModuleRegistry registry) {
		registry.registerModule("fontmarket", AvailabilityChecker.class, new FontMarketModule());
	}
}
