/*
 * Open, close and drag controls shared by the menu context and the menu view.
 */
package com.lansavik.baseui.view.menu;

public interface MenuActions {
    void dismiss();

    void show();

    void toggle();

    void expand();

    void collapse();

    boolean isOpen();

    void setDragEnable(boolean enable);

}
