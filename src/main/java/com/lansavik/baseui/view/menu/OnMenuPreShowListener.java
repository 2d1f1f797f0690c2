/*
 * Activity hook run before every showing; returning false hides the menu.
 */
package com.lansavik.baseui.view.menu;

public interface OnMenuPreShowListener {
    boolean onPreShow(Menu menu);
}
