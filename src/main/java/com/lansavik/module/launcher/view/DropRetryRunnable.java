/*
 * Places the dragged cell at the cell, span and orientation saved in a DropTargetRunnable; it is
 * posted after a folder drop commits, so it runs on a later pass of the message loop.
 */
package com.lansavik.module.launcher.view;

class DropRetryRunnable implements Runnable {

	final DropTargetRunnable task;

	DropRetryRunnable(DropTargetRunnable task) {
		this.task = task;
	}

	public void run() {
		task.controller.cellLayout.addCellViewAnimated(task.controller.draggedCell,
				task.cellX, task.cellY, task.spanX, task.spanY,
				task.horizontal);
	}
}
