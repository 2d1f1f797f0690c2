/*
 * Last step of the access chain. It always applies, never reports access as granted, copies to
 * itself, and its close only shows a toast message, since it offers no route to notification
 * access.
 */
package com.lansavik.module.app.notification;

import android.content.Context;

import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.modules.lock.notification.NotificationCursor;

class UnsupportedStep extends NotificationAccessStep {
    protected UnsupportedStep(Context context) {
        super(context);
    }

    @Override
    public NotificationCursor copy() {
        return new UnsupportedStep(getContext());
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean isClosed() {
        return false;
    }

    @Override
    public void close() {
        WpToast.createToast(getContext(), "您的手机版本不支持关联通知", 0).show();
    }
}
