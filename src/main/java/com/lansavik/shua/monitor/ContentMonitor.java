/*
 * Base for URI monitors that turn each content change into a refresh call on an optional
 * Refreshable listener. While no listener is set, changes are still observed but nothing is
 * called.
 */
package com.lansavik.shua.monitor;

import android.content.Context;
import android.os.Handler;

/**
 * 监听器基类
 *
 *
 */
public abstract class ContentMonitor extends UriObserver {

    private Refreshable listener;

    public ContentMonitor(Handler handler, Context context) {
        super(handler, context);
    }

    /** 设置监听者 */
    public void setListener(Refreshable listener) {
        this.listener = listener;
    }

    /** 回调监听者 */
    protected void dispatchChange() {
        if (listener != null) {
            listener.refresh();
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        dispatchChange();
    }
}
