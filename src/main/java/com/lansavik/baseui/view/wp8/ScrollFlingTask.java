/*
 * Drives a WpScrollView's vertical scroller one frame at a time: it advances the scroller, scrolls
 * to its current y, and reposts itself until the scroller finishes.
 */
package com.lansavik.baseui.view.wp8;

class ScrollFlingTask implements Runnable {

    final WpScrollView scrollView;

    ScrollFlingTask(WpScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.scroller.computeScrollOffset();
        scrollView.scrollTo(0, scrollView.scroller.getCurrY());

        if (!scrollView.scroller.isFinished()) {
            scrollView.post(this);
        }
    }
}
