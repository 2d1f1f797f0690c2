/*
 * Activity hook run after invalidation; returning false discards the menu.
 */
package com.lansavik.baseui.view.menu;

public interface OnMenuPrepareListener {
    boolean onPrepare(Menu menu);
}
