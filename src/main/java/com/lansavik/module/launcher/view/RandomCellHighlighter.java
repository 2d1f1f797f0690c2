/*
 * Picks a random child of a CellLayout and, if it is draggable and its cellY lies between
 * firstVisibleRow and lastVisibleRow inclusive, passes it to animateRotate of the layout's
 * folderDragHelper. It then reposts itself, after 3 seconds when no cell qualified and after 6
 * seconds following a rotation, so once started it keeps running.
 */
package com.lansavik.module.launcher.view;

import com.lansavik.module.launcher.view.cell.CellView;

class RandomCellHighlighter implements Runnable {

	RandomCellHighlighter(CellLayout desk) {
		this.desk = desk;
	}

	public void run() {
		int cnt = desk.getChildCount();
		CellView cell = null;
		CellLayout.LayoutParams params = null;
		if (cnt > 0) {
			int ndx = desk.random.nextInt(cnt);
			cell = (CellView) desk.getChildAt(ndx);
			params = cell.getCellLayoutParams();
		}

		// params is read only when cell is non-null, and it is always set together with cell.
		if ((cell == null) || !cell.isDraggable()
				|| (params.cellY < desk.firstVisibleRow)
				|| (params.cellY > desk.lastVisibleRow)) {
			desk.postDelayed(this, 3000L);
		} else {
			desk.folderDragHelper.animateRotate(cell);
			desk.postDelayed(this, 6000L);
		}
	}

	final CellLayout desk;
}
