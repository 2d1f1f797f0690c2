/*
 * Runnable that scrolls a WpScrollView back to x 0, at a y equal to its content view's top
 * padding.
 */
package com.lansavik.baseui.view.wp8;

class ScrollResetTask implements Runnable {

    final WpScrollView scrollView;

    ScrollResetTask(WpScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.scrollTo(0, scrollView.contentView.getPaddingTop());
    }
}
