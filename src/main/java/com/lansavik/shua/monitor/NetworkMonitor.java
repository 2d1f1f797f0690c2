/*
 * Watches connectivity-change broadcasts and passes each one to a NetworkListener as a
 * no-connectivity flag plus the active NetworkInfo from ConnectivityManager. register also reports
 * the current state at once, so the listener learns it without waiting for a broadcast. Call
 * setListener before register, or that first report is dropped.
 */
package com.lansavik.shua.monitor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络监听器，包括网络连通性的监听
 *
 *
 */
public class NetworkMonitor extends BroadcastMonitor {

    private ConnectivityManager connectivityManager;
    private NetworkListener listener;

    public NetworkMonitor(Context context) {
        super(context);
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void setListener(NetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public void register() {
        super.register();
        // When this call returns 0, the report is no connectivity with null info; any other value
        // reports the active network.
        if (com.f.a.c_2.a(getContext()) == 0) {
            notifyListener(true, null);
        } else {
            notifyListener(false, connectivityManager.getActiveNetworkInfo());
        }
    }

    @Override
    protected IntentFilter createFilter() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // If the broadcast lacks EXTRA_NO_CONNECTIVITY, the flag defaults to false, meaning
        // connected.
        notifyListener(intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false),
                connectivityManager.getActiveNetworkInfo());
    }


    private void notifyListener(boolean noConnectivity, NetworkInfo networkInfo) {
        if (listener != null) {
            listener.onNetworkChanged(noConnectivity, networkInfo);
        }
    }
}
