/*
 * Carries one drop of the DragController's dragged cell: setDropTarget stores the target cells and
 * the touch point, and run first tries a drop onto the child that findChildAt returns for that
 * point. If no child takes the cell, it is placed at the stored cells, directly or, when
 * commitFolderDrop returns true, through a posted DropRetryRunnable. setDropTarget must be called
 * before each run, since run reads only these fields.
 */
package com.lansavik.module.launcher.view;

import com.lansavik.module.launcher.view.cell.CellView;

class DropTargetRunnable implements Runnable {

	final DragController controller;
	int cellX;
	int cellY;
	int spanX;
	int spanY;
	boolean horizontal;
	int hitX;
	int hitY;

	DropTargetRunnable(DragController controller) {
		this.controller = controller;
	}

	public void setDropTarget(int cellX, int cellY, int spanX, int spanY,
			int hitX, int hitY, boolean horizontal) {
		this.cellX = cellX;
		this.cellY = cellY;
		this.spanX = spanX;
		this.spanY = spanY;
		this.horizontal = horizontal;
		this.hitX = hitX;
		this.hitY = hitY;
	}

	public void run() {
		if (controller.draggedCell == null)
			return;

		CellView child = (CellView) controller.cellLayout.findChildAt(
				hitX, hitY, false);
		final boolean handled = (child != null) ? controller.cellLayout
				.dropOnCell(controller.draggedCell, child, hitX, hitY)
				: false;

		// Written on every run, so a drop that lands beside a cell clears an earlier true.
		controller.dropping = handled;
		if (!handled) {
			if (!controller.cellLayout.commitFolderDrop()) {
				controller.cellLayout.addCellViewAnimated(controller.draggedCell, cellX,
						cellY, spanX, spanY, horizontal);
			} else {
				controller.cellLayout.post(new DropRetryRunnable(this));
			}
		}
	}
}
