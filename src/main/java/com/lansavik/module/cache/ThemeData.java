/*
 * Holds the content of one theme package: its header info, desktop, app-list and lock-screen
 * configs, and the desktop cells. ThemeLoader and LauncherDbWriter use the package-private fields
 * directly.
 */
package com.lansavik.module.cache;

import com.lansavik.modules.launcher.model.AppConfig;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.model.DesktopConfig;
import com.lansavik.modules.launcher.model.ScreenLockConfig;
import com.lansavik.modules.launcher.model.ThemeInfo;

import java.util.ArrayList;
import java.util.List;

public class ThemeData {
    /**
     * Stays null until a package header has been loaded or created.
     */
    ThemeInfo themeInfo;
    AppConfig screenConfig = new AppConfig();
    DesktopConfig desktopConfig = new DesktopConfig();
    ScreenLockConfig lockConfig = new ScreenLockConfig();
    List<CellItem> cells = new ArrayList<>(32);

    ThemeData() {
    }

    public ThemeInfo getThemeInfo() {
        return themeInfo;
    }

    public List<CellItem> getCells() {
        return cells;
    }
}
