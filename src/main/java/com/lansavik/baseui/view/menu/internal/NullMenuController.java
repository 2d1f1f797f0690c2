package com.lansavik.baseui.view.menu.internal;

import com.lansavik.baseui.view.menu.MenuActions;

/**
 * Controller used until the menu view's layout sets one: every action does nothing.
 */
class NullMenuController implements MenuActions {
    @Override
    public void dismiss() {
    }

    @Override
    public void show() {
    }

    @Override
    public void toggle() {
    }

    @Override
    public void expand() {
    }

    @Override
    public void collapse() {
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    @Override
    public void setDragEnable(boolean enable) {
    }
}
