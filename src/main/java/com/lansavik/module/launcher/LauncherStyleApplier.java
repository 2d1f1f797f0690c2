package com.lansavik.module.launcher;

import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.apps.AppPreferences;

/**
 * Applies the configure module's look to the launcher: the tile and background colours (as
 * WpApplication sets them at start), the tiles' shared background, icon and text alphas (the
 * Tile settings' cell.bg_alpha, cell.fg_alpha and cell.text_alpha, which the tiles read from
 * ColorHelper), the tile gap (cell.cell_padding, -1 while none is stored), the 1x1 titles
 * (cell.1x1_title_enable), the column count of the desktop and its background.
 */
public class LauncherStyleApplier {
    private final WpLauncher launcher;

    public LauncherStyleApplier(WpLauncher launcher) {
        this.launcher = launcher;
    }

    public void applyConfiguration() {
        AppPreferences config = (AppPreferences) ModuleOperator.getModule("configure", AppPreferences.class);
        if (config == null) {
            return;
        }
        ColorHelper ch = ColorHelper.getInstance();
        ch.setSecondaryColor(config.getHomeScreen());
        ch.setBackgroundInverted(config.getDensity());
        ch.setAlphaDisabled(config.getDefaultPage());
        ch.setAlphaPressed(config.getSortType());
        ch.setAlpha(config.getDisplayMode());
        launcher.getCellLayout().setBackgroundAlphaColor(ch.getSecondaryColor());
        launcher.getCellLayout().setForegroundAlpha(ch.getAlphaPressed());
        launcher.getCellLayout().setTextAlpha(ch.getAlpha());
        int gap = config.getRowCount();
        if (gap >= 0) {
            launcher.getCellLayout().setCellPadding(gap);
        }
        launcher.getCellLayout().setShow1x1Title(config.isAnimationEnabled());
        int columns = config.getColumnCount();
        if (columns > 0) {
            launcher.getCellLayout().setCellColumnsCount(columns);
        }
        launcher.applyWallpaperBackground();
    }
}
