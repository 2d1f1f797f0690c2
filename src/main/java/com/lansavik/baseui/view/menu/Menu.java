/*
 * Minimal menu contract used by the inflater and the prepare and pre-show callbacks to read, add
 * and clear items.
 */
package com.lansavik.baseui.view.menu;

public interface Menu {
    MenuItem getItem(int position);

    MenuItem addItem(int id, int order, CharSequence title);

    void clear();
}
