/*
 * Deferred item click for a theme list: when run, it looks up the stored position in the
 * fragment's adapter and opens that theme's detail, doing nothing if the adapter or item is
 * missing.
 */
package com.lansavik.module.themes;

import com.lansavik.modules.theme.model.ThemeItem;

class ItemClickRunnable implements Runnable {

    final AbsThemeListFragment fragment;
    final int position;

    ItemClickRunnable(AbsThemeListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        if (fragment.adapter != null){
            ThemeItem item = (ThemeItem) fragment.adapter.getItem(position);
            if (item != null){
                fragment.openThemeDetail(item);
            }
        }
    }

}
