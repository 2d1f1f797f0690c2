package com.lansavik.module.launcher.view.cell;

import android.view.View;

import com.lansavik.modules.launcher.model.CellItem;

class FolderDividerView$1 implements View.OnClickListener {

    final FolderDividerView owner;

    FolderDividerView$1(FolderDividerView view) {
        owner = view;
    }

    /**
     * Forwards the click only when the current item is a folder and a listener is set. Otherwise
     * the click is dropped.
     */
    @Override
    public void onClick(View v) {
        CellItem cell = owner.getCellItem();
        if (cell.isFolder() && owner.addClickListener != null) {
            owner.addClickListener.onAddClick(v, cell);
        }
    }
}
