/*
 * Callback that is told whether connectivity is missing, along with a NetworkInfo.
 */
package com.lansavik.shua.monitor;

import android.net.NetworkInfo;

/**
 * 网络监听器，主要监听连通性和网络类型
 *
 *
 */
public interface NetworkListener {

    void onNetworkChanged(boolean noConnectivity, NetworkInfo info);
}
