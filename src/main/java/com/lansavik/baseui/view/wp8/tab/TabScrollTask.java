/*
 * Posted task that smoothly scrolls the tab strip to a tab's left edge, then clears pendingScroll
 * so that onAttachedToWindow will not repost it.
 */
package com.lansavik.baseui.view.wp8.tab;

import android.view.View;

class TabScrollTask implements Runnable {

    final WpTabPageIndicator indicator;
    final View view;

    TabScrollTask(WpTabPageIndicator indicator, View view) {
        this.indicator = indicator;
        this.view = view;
    }

    @Override
    public void run() {
        int l = view.getLeft();
        indicator.smoothScrollTo(l, 0);
        indicator.pendingScroll = null;
    }
}
