/*
 * Callback that, when set on a BroadcastMonitor, receives its broadcasts in place of the monitor's
 * own onReceive.
 */
package com.lansavik.shua.monitor;

import android.content.Context;
import android.content.Intent;

/**
 * 广播接受者的回调接口
 *
 *
 */
public interface ReceiverCallback {

    void onReceive(Context context, Intent intent);
}
