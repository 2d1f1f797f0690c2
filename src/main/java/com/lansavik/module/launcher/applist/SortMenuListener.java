/*
 * Applies a sort menu choice: the item id becomes the model's group mode, and the model refreshes.
 * The layout manager is rebuilt only in view mode 2, the one mode whose layout choice in
 * createLayoutManager also depends on recent mode. The side bar is refreshed last.
 */
package com.lansavik.module.launcher.applist;

import android.view.View;

import com.lansavik.module.launcher.view.OnItemSelectListener;
import com.lansavik.module.launcher.view.PopupItem;

class SortMenuListener implements OnItemSelectListener {
    final AppListPanel panel;

    SortMenuListener(AppListPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemSelected(View anchor, PopupItem item, int position) {
        panel.model.setGroupMode(item.id);
        panel.model.refresh();
        if (panel.model.viewMode == 2) {
            panel.recyclerView.setLayoutManager(panel.createLayoutManager(panel.model.viewMode));
        }
        panel.refreshSideBar();
    }
}
