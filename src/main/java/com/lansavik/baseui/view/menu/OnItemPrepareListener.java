/*
 * Activity hook whose answer ActivityMenuHelper returns when an item is selected.
 */
package com.lansavik.baseui.view.menu;

public interface OnItemPrepareListener {
    boolean onItemPrepare(MenuItem item);
}
