/*
 * Routes clicks on the three action buttons drawn over a dragged cell to the owning
 * DragController. Each click acts on whatever cell the controller currently holds in draggedCell.
 * Edit passes that cell to the context when the context implements CellViewAction. Delete sends
 * folders through a confirmation path and deletes other cells directly. The size button cycles the
 * cell's size level.
 */
package com.lansavik.module.launcher.view;

import android.view.View;
import android.widget.ImageView;

import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.module.launcher.CellViewAction;
import com.lansavik.module.launcher.view.cell.FolderCellView;
import com.util.log.DebugLog;
import com.wp.homelauncher.R;

class ActionClickListener implements View.OnClickListener {

    final DragController controller;

    ActionClickListener(DragController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.drag_edit) {
            // Editing needs both a context that can handle cell views and a live dragged cell;
            // otherwise only a debug line is logged.
            if (controller.context instanceof CellViewAction && controller.draggedCell != null) {
                StatsReporter.getInstance().tileEdit(controller.draggedCell.getCellItem().getTag());
                ((CellViewAction) controller.context).handleCellView(controller.draggedCell);
            } else {
                DebugLog.log(new String[] {"DragController", "Can't edit cell"});
            }

        } else if (id == R.id.drag_del) {

            if (controller.draggedCell instanceof FolderCellView) {
                // Passing true makes the controller show a confirmation dialog first, instead of
                // deleting at once.
                controller.removeFolder((FolderCellView) controller.draggedCell, true);
            } else {
                controller.deleteCell(controller.draggedCell);
            }

        } else if (id == R.id.drag_level) {
            if (!controller.cycleCellSize((ImageView) v, controller.draggedCell))
                return;
        }
    }
}
