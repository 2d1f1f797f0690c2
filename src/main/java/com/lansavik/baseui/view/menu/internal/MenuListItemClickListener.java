/*
 * Pairs one overflow row view with its menu item; a click runs the item first, then finds the menu
 * holding the row and toggles it.
 */
package com.lansavik.baseui.view.menu.internal;

import android.view.View;
import android.view.ViewParent;

import com.lansavik.baseui.view.menu.MenuActions;
import com.lansavik.baseui.view.menu.MenuItem;

/**
 * An overflow row click runs the item, then closes the open menu.
 */
class MenuListItemClickListener implements View.OnClickListener {
    final WpMenuListItemViewImpl view;
    final MenuItem item;

    MenuListItemClickListener(WpMenuListItemViewImpl view, MenuItem item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Items that are not a MenuItemImpl are not run, but the menu is still toggled below.
        if (item instanceof MenuItemImpl) {
            ((MenuItemImpl) item).invoke();
        }
        // Walks up from the row through its parents to the first MenuActions ancestor; if there is
        // none, the click only runs the item.
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p instanceof MenuActions) {
                ((MenuActions) p).toggle();
                // Stops at the innermost menu, so an outer menu that holds it is left alone.
                break;
            }
        }
    }
}
