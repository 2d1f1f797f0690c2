/*
 * Receives notify events for the event and topic given to the constructor. It asks the owning
 * KeyguardActivity to reload its background when the event data carries the matching code.
 */
package com.lansavik.module.lockscreen.activity;

import android.content.Context;

import com.lansavik.logging.Logger;
import com.lansavik.modules.event.data.EventData;
import com.lansavik.modules.event.receiver.NotifyEventReceiver;

/**
 * 锁屏状态监听器。收到锁屏变更通知时重新加载背景。
 */
class LockStatusListener extends NotifyEventReceiver {
    final KeyguardActivity keyguardActivity;

    public LockStatusListener(KeyguardActivity keyguardActivity, Context context, String event, String topic) {
        super(context, event, topic);
        this.keyguardActivity = keyguardActivity;
    }

    @Override
    public void onNotify(String event, String topic, EventData data) {
        Logger.getModuleLogger().debug(data);
        // Only an arg1 of 8 triggers a reload; any other value is logged above and otherwise
        // ignored.
        if (data.arg1 == 8) {
            keyguardActivity.reloadBackground();
        }
    }
}
