/*
 * Callback for an action on a menu item, with no result.
 */
package com.lansavik.baseui.view.menu;

public interface OnItemActionListener {
    void onItemAction(MenuItem item);
}
