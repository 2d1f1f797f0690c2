/*
 * Pairs one bar icon view with its menu item, so that a click on that icon reaches exactly that
 * item.
 */
package com.lansavik.baseui.view.menu.internal;

import android.view.View;

import com.lansavik.baseui.view.menu.MenuItem;

/**
 * A bar icon item click runs the item.
 */
class MenuItemViewClickListener implements View.OnClickListener {
    final WpMenuItemViewImpl view;
    final MenuItem item;

    MenuItemViewClickListener(WpMenuItemViewImpl view, MenuItem item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Only a MenuItemImpl can be invoked; a click on any other kind of MenuItem does nothing.
        if (item instanceof MenuItemImpl) {
            ((MenuItemImpl) item).invoke();
        }
    }
}
