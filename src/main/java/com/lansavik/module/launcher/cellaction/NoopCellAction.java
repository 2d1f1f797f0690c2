/*
 * Accepts every tap, does nothing and reports it handled; consumesTouch is false, so
 * CellActionDispatcher.canDispatch is true for its cell types.
 */
package com.lansavik.module.launcher.cellaction;

import android.app.Activity;
import android.graphics.Rect;

import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.modules.launcher.model.CellItem;

public class NoopCellAction extends BaseCellAction {

    public NoopCellAction(Activity activity) {
        super(activity);
    }

    @Override
    public boolean handle(CellItem item, int cellItemTypeId, CellView cell, Rect sourceBounds) {
        return true;
    }

    @Override
    public boolean consumesTouch() {
        return false;
    }
}
