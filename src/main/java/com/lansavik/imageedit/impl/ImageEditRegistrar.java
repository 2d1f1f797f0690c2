package com.lansavik.imageedit.impl;

import com.lansavik.imageedit.ImageEditLauncher;
import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;
import com.lansavik.modules.activity.ActivityLauncher;

/**
 * Registrar of the image editor: the wallpaper detail screens look up "imageEdit" as an
 * ActivityLauncher to crop a paper.
 */
public class ImageEditRegistrar implements ModuleRegistrar {

	@Override
	public void registerModules(ModuleRegistry registry) {
		registry.registerModule("imageEdit", ActivityLauncher.class, new ImageEditLauncher());
	}
}
