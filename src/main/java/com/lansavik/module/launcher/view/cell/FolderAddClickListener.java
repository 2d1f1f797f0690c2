/*
 * Callback that receives the clicked view and its cell item when add is clicked.
 */
package com.lansavik.module.launcher.view.cell;

import android.view.View;

import com.lansavik.modules.launcher.model.CellItem;

public interface FolderAddClickListener {
    public void onAddClick(View view, CellItem cellInfo);
}
