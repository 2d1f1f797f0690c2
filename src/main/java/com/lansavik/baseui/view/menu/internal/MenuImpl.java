/*
 * Holds menu items in insertion order and routes item clicks to one optional MenuCallback. Each
 * item created by addItem gets this menu as its click handler, so onMenuItemClick forwards to
 * onMenuItemSelected and from there to the callback. A second list, visibleItems, is filled
 * alongside items and emptied with it.
 */
package com.lansavik.baseui.view.menu.internal;

import android.content.Context;

import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.menu.OnMenuItemClickListener;

import java.util.ArrayList;

public class MenuImpl implements Menu, OnMenuItemClickListener {
    private final Context context;
    private ArrayList<MenuItemImpl> items;
    private ArrayList<MenuItemImpl> visibleItems;
    private MenuCallback callback;

    public MenuImpl(Context context) {
        this.context = context;
        this.items = new ArrayList<MenuItemImpl>();
        this.visibleItems = new ArrayList<MenuItemImpl>();
    }
    
    public void onItemsChanged() {
    }
    
    
    public boolean onMenuItemSelected(MenuImpl menu, MenuItem item) {
        // Returns false when no callback is set.
        return callback!=null && callback.onMenuItemSelected(menu, item);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return onMenuItemSelected(this, item);
    }

    public void setCallback(MenuCallback callback) {
        this.callback = callback;
    }

    /**
     * True when at least one item is enabled, has an icon and is visible, all at once; false for
     * an empty menu.
     */
    boolean hasVisibleIcon() {
        for (MenuItemImpl item : items) {
            if (!item.isEnabled()) {
                continue;
            }
            if (item.getIcon() == null) {
                continue;
            }
            if (!item.isVisible()) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the field itself, so changes by the caller affect this menu.
     */
    public ArrayList<MenuItemImpl> getItems() {
        return items;
    }

    public ArrayList<MenuItemImpl> getVisibleItems() {
        return visibleItems;
    }

    @Override
    public MenuItem addItem(int groupId, int itemId, CharSequence title) {
        MenuItemImpl menuItem = new MenuItemImpl(context, groupId, itemId);
        menuItem.setTitle(title);
        menuItem.setClickHandler(this);
        items.add(menuItem);
        // visibleItems receives the item only when isEnabled() reports false at creation.
        if (!menuItem.isEnabled()) {
            visibleItems.add(menuItem);
        }
        return menuItem;
    }

    @Override
    public void clear() {
        items.clear();
        visibleItems.clear();
    }

    public int size() {
        return items.size();
    }

    @Override
    public MenuItem getItem(int itemId) {
        // Linear search that returns the first item with this id, or null when none matches.
        for (MenuItemImpl item : items) {
            if (item.getItemId() == itemId) {
                return item;
            }
        }
        return null;
    }
}
