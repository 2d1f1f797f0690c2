/*
 * Registers the color picker under the module name "ColorPicker" as a ShortcutProvider, backed by
 * a new ColorPickerService created at registration.
 */
package com.lansavik.module.colorpicker.service;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;
import com.lansavik.modules.shortcut.ShortcutProvider;

public class ColorPickerRegistrar implements ModuleRegistrar {

    @Override
    public void registerModules(ModuleRegistry moduleRegistry) {

        moduleRegistry.registerModule("ColorPicker", ShortcutProvider.class, new ColorPickerService());
    }
}
