/*
 * Positive-button handler of the folder delete confirmation. It clears the controller's dialog
 * reference, then removes the folder with confirm set to false, so the controller deletes it
 * without asking again.
 */
package com.lansavik.module.launcher.view;

import android.content.DialogInterface;

import com.lansavik.module.launcher.view.cell.FolderCellView;

class FolderDeleteListener implements DialogInterface.OnClickListener {

    final DragController controller;
    final FolderCellView folder;

    FolderDeleteListener(DragController controller, FolderCellView folder) {
        this.controller = controller;
        this.folder = folder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        controller.confirmDialog = null;
        controller.removeFolder(folder, false);
    }
}
