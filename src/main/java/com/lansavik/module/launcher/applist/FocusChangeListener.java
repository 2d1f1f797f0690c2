/*
 * Gaining focus reuses the panel's onClick; its search_key case matches because this listener is
 * registered on the search field, and it hides the list and side bar. Losing focus brings them
 * back once the search popup no longer shows.
 */
package com.lansavik.module.launcher.applist;

import android.view.View;

class FocusChangeListener implements View.OnFocusChangeListener {
    final AppListPanel panel;

    FocusChangeListener(AppListPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus){
            panel.onClick(v);
        }else {
            while (panel.searchManager.isShowing());
            panel.recyclerView.setVisibility(View.VISIBLE);
            panel.setSideBarVisible(true);
        }
    }
}
