/*
 * One animation frame for LoadingDrawable: it advances every dot, schedules itself 16 ms later and
 * requests a redraw, so it repeats until the drawable unschedules it.
 */
package com.lansavik.baseui.view.drawable;

import android.os.SystemClock;

class LoadingTicker implements Runnable{

    final LoadingDrawable drawable;

    LoadingTicker(LoadingDrawable drawable){
        this.drawable = drawable;
    }

    @Override
    public void run() {
        final int count = drawable.bars.length;
        for(int index = 0; index < count; ++index){
            LoadingDot bar = drawable.bars[index];
            bar.advance();
        }
        drawable.scheduleSelf(drawable.ticker, SystemClock.uptimeMillis() +16);
        drawable.invalidateSelf();
    }
}
