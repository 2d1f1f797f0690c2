/*
 * Dialog button handler that switches the fragment's cell to icon type 0, with an icon resource
 * built from the stored component name. It then refreshes the fragment's list.
 */
package com.lansavik.module.launcher.celledit;

import android.content.DialogInterface;

import com.lansavik.modules.launcher.model.AppCellItem;

class AppCellClickListener implements DialogInterface.OnClickListener {

    final CellCommonEditFragment fragment;
    final String componentName;

    AppCellClickListener(CellCommonEditFragment fragment, String componentName) {
        this.fragment = fragment;
        this.componentName = componentName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.cellItem.setIconType(0);
        fragment.cellItem.setIconRes(AppCellItem.toIconRes(componentName));
        // The refresh comes after both setters so that the list shows the new icon.
        fragment.refreshListAdapter();
    }
}
