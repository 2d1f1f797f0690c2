/*
 * Registers WallpaperNavigatorImpl as the WallpaperModule implementation under the name
 * "wallpaper", so other modules reach it through the module registry.
 */
package com.lansavik.module.wallpaper.module;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;
import com.lansavik.modules.wallpaper.WallpaperModule;

/**
 * 壁纸模块注册
 *
 */
public class WallpaperModuleRegistrar implements ModuleRegistrar {

    @Override
    public void registerModules(ModuleRegistry moduleRegistry) {
        moduleRegistry.registerModule("wallpaper", WallpaperModule.class, new WallpaperNavigatorImpl());
    }

}
