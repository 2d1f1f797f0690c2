/*
 * CellView subclass with no behavior of its own; it only passes the context and cell item to
 * CellView.
 */
package com.lansavik.module.launcher.view.cell;

import android.content.Context;

import com.lansavik.modules.launcher.model.CellItem;

public class EditingCellView extends CellView  {

    public EditingCellView(Context context, CellItem cellItem) {
        super(context, cellItem);
    }

}
