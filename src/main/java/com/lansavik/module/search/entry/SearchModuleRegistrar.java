/*
 * Registers one SearchLauncher under the name "search" as the PopupHost implementation whenever
 * the registry calls this registrar.
 */
package com.lansavik.module.search.entry;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;
import com.lansavik.modules.popup.PopupHost;

public class SearchModuleRegistrar implements ModuleRegistrar {
	
	@Override
	public void registerModules(ModuleRegistry registry) {
		registry.registerModule("search", PopupHost.class, new SearchLauncher());
	}
	
}
