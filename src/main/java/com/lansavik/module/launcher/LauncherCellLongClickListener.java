/*
 * Long-press predicate for tiles. When the launcher is displayed and the view is a CellView, it
 * starts a drag, puts the layout into cell edit mode, stops parent touch interception and returns
 * true to consume the press. In every other case it returns false and leaves the press unhandled.
 */
package com.lansavik.module.launcher;

import android.view.View;

import com.lansavik.logging.Logger;
import com.lansavik.module.launcher.view.ViewPredicate;
import com.lansavik.module.launcher.view.cell.CellView;

class LauncherCellLongClickListener implements ViewPredicate {

    final WpLauncher launcher;

    LauncherCellLongClickListener(WpLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public boolean accept(View view) {
        boolean accepted = false;
        if (!(view instanceof CellView)) {
            Logger.getMainLogger().warn("why the view is not a CellView. " + view);
        } else if (launcher.isLauncherDisplayed()) {
            CellView v = (CellView) view;
            v.getCellItem().getTitle();
            launcher.dragController.startDrag(v);
            launcher.cellLayout.setCellEditMode(true);
            launcher.disallowTouchIntercept();
            accepted = true;
        }
        return accepted;
    }

}
