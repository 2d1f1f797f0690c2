/*
 * Base for every cell tap handler; it keeps the activity and lets subclasses report through handle
 * whether a tap was handled.
 */
package com.lansavik.module.launcher.cellaction;

import android.app.Activity;
import android.graphics.Rect;

import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.modules.launcher.model.CellItem;

public abstract class BaseCellAction {

    private Activity activity;

    public BaseCellAction(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * The default true makes CellActionDispatcher.canDispatch return false for the cell type;
     * subclasses return false to be dispatchable.
     */
    public boolean consumesTouch() {
        return true;
    }

    public abstract boolean handle(CellItem item, int cellItemTypeId, CellView cell, Rect sourceBounds);
}
