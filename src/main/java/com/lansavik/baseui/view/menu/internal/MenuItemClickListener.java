/*
 * Invokes a menu item's click handler when its bar text button is clicked. Only MenuItemImpl items
 * are invoked, other MenuItem types do nothing, and the result of invoke is not used.
 */
package com.lansavik.baseui.view.menu.internal;

import android.view.View;

import com.lansavik.baseui.view.menu.MenuItem;

/**
 * A bar text button click runs the item.
 */
class MenuItemClickListener implements View.OnClickListener {
    final WpMenuItemTextViewImpl view;
    final MenuItem item;

    MenuItemClickListener(WpMenuItemTextViewImpl view, MenuItem item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item instanceof MenuItemImpl) {
            ((MenuItemImpl) item).invoke();
        }
    }
}
