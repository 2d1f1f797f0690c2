/*
 * Receiver that forwards each broadcast to its BroadcastMonitor. It uses the monitor's callback
 * when one is set, otherwise the monitor's own onReceive, so only one of them runs per broadcast.
 */
package com.lansavik.shua.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class MonitorReceiver extends BroadcastReceiver {

    final BroadcastMonitor monitor;

    MonitorReceiver(BroadcastMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (monitor.callback != null) {
            // 回调接口优先级高于子类的实现
            monitor.callback.onReceive(context, intent);
        } else {
            // 默认的子类实现
            monitor.onReceive(context, intent);
        }

    }
}
