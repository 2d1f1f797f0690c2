/*
 * Handles taps that are reported as position changes on launcher tiles. Outside edit mode it
 * records the tile click and stores the tile's on-screen bounds in the launcher's shared
 * tempLocation and tempRect. It then launches the tile through placeCell, either at once or after
 * the layout's move animation. In layout edit mode it starts a drag instead, and views that are
 * not CellViews are only logged.
 */
package com.lansavik.module.launcher;

import android.view.View;

import com.lansavik.logging.Logger;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.module.launcher.view.ViewPositionListener;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.modules.launcher.model.CellItem;

class LauncherCellClickListener implements ViewPositionListener {

    final WpLauncher launcher;

    LauncherCellClickListener(WpLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onPositionChanged(View view, int touchX, int touchY) {
        if (!(view instanceof CellView)) {
            Logger.getMainLogger().warn("why the view is not a CellView. " + view);
        } else {
            CellView cv = (CellView) view;
            if (!launcher.isInEditMode()) {
                // 在非编辑模式时，点击时直接启动
                CellItem cellItem = cv.getCellItem();

                StatsReporter.getInstance().tileClick(cellItem.getTag());

                // Writes into the launcher's shared fields. A 50x60 tile at (100, 200) gives the
                // rect (100, 200, 150, 260).
                cv.getLocationOnScreen(launcher.tempLocation);
                launcher.tempRect.set(launcher.tempLocation[0], launcher.tempLocation[1],
                        launcher.tempLocation[0] + cv.getWidth(), launcher.tempLocation[1] + cv.getHeight());

                // placeCell runs at once when launch animation is off, when cellPlacer can
                // dispatch the item, or when animateCellMove returns false; otherwise
                // CellLaunchRunnable runs it after the animation.
                if (launcher.cellLayout.isLaunchAnimationEnabled()) {
                    // 需要立即运行的任务
                    if (launcher.cellPlacer.canDispatch(cellItem)) {
                        launcher.placeCell(cv, cellItem);
                    } else if (!launcher.cellLayout.animateCellMove(cv, new CellLaunchRunnable(this, cv, cellItem))) {
                        launcher.placeCell(cv, cellItem);
                    }
                } else {
                    launcher.placeCell(cv, cellItem);
                }
            } else if (launcher.cellLayout.isEditMode()) {
                // 拖拽磁贴时
                launcher.dragController.startDrag(cv);
            }
        }
    }

}
