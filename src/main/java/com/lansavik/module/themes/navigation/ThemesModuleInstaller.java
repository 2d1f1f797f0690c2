/*
 * Registers one ThemeNavigatorImpl as the ThemeActions implementation under the module key
 * "themes" when the registry calls registerModules.
 */
package com.lansavik.module.themes.navigation;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;
import com.lansavik.modules.theme.ThemeActions;

public class ThemesModuleInstaller implements ModuleRegistrar {

    @Override
    public void registerModules(final ModuleRegistry registry) {
        registry.registerModule("themes", ThemeActions.class, new ThemeNavigatorImpl());
    }
}
