/*
 * Click handler for an item; the result reports whether the click was handled.
 */
package com.lansavik.baseui.view.menu;

public interface OnMenuItemClickListener {

    boolean onMenuItemClick(MenuItem item);
}
