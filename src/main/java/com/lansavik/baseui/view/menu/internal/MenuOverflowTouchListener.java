package com.lansavik.baseui.view.menu.internal;

import android.view.MotionEvent;
import android.view.View;

/**
 * A tap on the overflow handle opens the menu, or closes it when it is open.
 */
class MenuOverflowTouchListener implements View.OnTouchListener {
    final WpMenuViewImpl menuView;

    MenuOverflowTouchListener(WpMenuViewImpl menuView) {
        this.menuView = menuView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (menuView.isOpen()) {
                menuView.toggle();
            } else {
                menuView.expand();
            }
        }
        return true;
    }
}
