/*
 * Forwards a tap on the wallpaper cell to the injected wallpaper module through checkSize, passing
 * the activity and the fixed arguments 122 and -1. The tap counts as handled only when the module
 * was injected.
 */
package com.lansavik.module.launcher.cellaction;

import android.app.Activity;
import android.graphics.Rect;

import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.wallpaper.WallpaperModule;

/**
 * 壁纸的Action实现
 *
 */
public class WallpaperCellAction extends BaseCellAction {

    @Inject(moduleName = "wallpaper")
    private WallpaperModule wallpaperManager;

    public WallpaperCellAction(Activity activity) {
        super(activity);
        // Fields are injected right after super, so wallpaperManager is ready before handle runs.
        // If the module is absent, it stays null and handle returns false without calling it.
        ModuleOperator.injectFields(this);
    }

    @Override
    public boolean handle(CellItem item, int dropPosition, CellView data, Rect pos) {
        boolean handled = false;

        if (wallpaperManager != null) {
            wallpaperManager.checkSize(getActivity(), 122, -1);
            handled = true;
        }

        return handled;
    }
}
