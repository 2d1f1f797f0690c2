/*
 * Handler callback that unpacks a FastAppInfo from the message object and arg1 and forwards them
 * to FastAppManager.launchFastApp.
 */
package com.lansavik.module.launcher;

import android.os.Handler;
import android.os.Message;

import com.lansavik.modules.launcher.model.AppInfo;

class FastAppMessageHandler implements Handler.Callback {

    final FastAppManager owner;

    FastAppMessageHandler(FastAppManager owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        AppInfo.FastAppInfo app = (AppInfo.FastAppInfo) message.obj;
        if (app == null) {
            // Returning false lets the Handler fall back to its own handleMessage.
            return false;
        }
        int requestId = message.arg1;
        owner.launchFastApp(app, requestId);
        return true;
    }
}
