/*
 * Opens the launcher menu through WpLauncher.onMenuPressed; in any other activity the tap is
 * unhandled. consumesTouch is false, so canDispatch accepts this cell type.
 */
package com.lansavik.module.launcher.cellaction;

import android.app.Activity;
import android.graphics.Rect;

import com.lansavik.module.launcher.WpLauncher;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.modules.launcher.model.CellItem;

public class LauncherMenuCellAction extends BaseCellAction {

    public LauncherMenuCellAction(Activity activity) {
        super(activity);
    }

    @Override
    public boolean handle(CellItem item, int cellItemTypeId, CellView cell, Rect sourceBounds) {
        boolean res = false;

        Activity activity = getActivity();
        if (activity instanceof WpLauncher) {
            ((WpLauncher) activity).onMenuPressed();
            res = true;
        }
        return res;
    }

    @Override
    public boolean consumesTouch() {
        return false;
    }
}
