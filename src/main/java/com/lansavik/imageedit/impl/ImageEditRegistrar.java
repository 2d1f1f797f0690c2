package com.lansavik.imageedit.impl;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;

/**
 * Registrar of the image editor: the first commit holds only its strings, no module class and no
 * caller that looks one up, so it registers nothing.
 */
public class ImageEditRegistrar implements ModuleRegistrar {

	@Override
	public void registerModules(ModuleRegistry registry) {
	}
}
