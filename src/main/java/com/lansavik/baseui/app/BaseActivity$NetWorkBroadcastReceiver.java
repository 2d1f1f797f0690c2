package com.lansavik.baseui.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lansavik.logging.Logger;

/**
 * 网络状态BroadcastReceiver 监听网络的连接情况
 */
public class BaseActivity$NetWorkBroadcastReceiver extends BroadcastReceiver {

    final BaseActivity activity;

    public BaseActivity$NetWorkBroadcastReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo netInfo = connectivityManager
                        .getActiveNetworkInfo();
                // With no active network, nothing happens. Listeners are not notified and
                // networkConnected keeps its old value.
                if (netInfo != null) {
                    boolean connected = netInfo.isConnectedOrConnecting();
                    // Listeners run before networkConnected is updated, so during refresh() they
                    // still see the previous value. Unlike hasConnectedNetwork, "connecting"
                    // counts as connected here.
                    activity.notifyListeners();
                    if (Logger.isEnabled()) {
                        Logger.getDebugLogger()
                                .debug("connected=" + connected);
                    }
                    activity.networkConnected = connected;
                }

            }
        }

    }
}
