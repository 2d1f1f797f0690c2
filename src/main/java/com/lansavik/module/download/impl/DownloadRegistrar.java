/*
 * Maps the name "download" to the DownloadModule interface, backed by a new implementation
 * instance, when the registry calls registerModules.
 */
package com.lansavik.module.download.impl;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;
import com.lansavik.modules.download.DownloadModule;

/**
 * Registers the "download" module.
 */
public class DownloadRegistrar implements ModuleRegistrar {

	@Override
	public void registerModules(ModuleRegistry registry) {
		registry.registerModule("download", DownloadModule.class, new DownloadModuleImpl());
	}
}
