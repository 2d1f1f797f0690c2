/*
 * Applies the overlay setting to the menu view. When not overlaying, it pads the content by the
 * bar height so the bar does not cover it. It reads the helper's fields at run time and then asks
 * the given view to lay out again.
 */
package com.lansavik.baseui.view.menu;

import android.view.View;

import com.lansavik.logging.Logger;

class PaddingUpdater implements Runnable {
    final ActivityMenuHelper helper;
    final View view;

    PaddingUpdater(ActivityMenuHelper helper, View view) {
        this.helper = helper;
        this.view = view;
    }

    @Override
    public void run() {
        helper.menuView.setOverlay(helper.wpBarOverlay);
        if (!helper.wpBarOverlay) {
            int bottom = helper.menuView.getBarHeight();

            // Example: a bar height of 120 pixels gives content padding of 0, 0, 0, 120.
            helper.contentLayout.setPadding(0, 0, 0, bottom);

            if (Logger.isEnabled()) {
                WpMenuContext.getLogger().debug("barHeight:" + bottom);
            }
        }

        view.requestLayout();
    }
}
