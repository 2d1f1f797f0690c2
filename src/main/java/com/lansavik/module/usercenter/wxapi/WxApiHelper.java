/*
 * Connects the WeChat SDK to the user center's login listener. The constructor reads the app id
 * from channel metadata into the static appId, and builds api from it only when the id is
 * non-empty. registerLoginListener listens locally for "WX_PASSPORT_LOGIN_OK", the action
 * WxLoginCallback broadcasts after parsing a token. It keeps the listener weakly for
 * WxLoginReceiver to call; unregister on the same helper afterwards.
 */
package com.lansavik.module.usercenter.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.tencent.mm.sdk.openapi.c_2;
import com.tencent.mm.sdk.openapi.e;
import com.tencent.mm.sdk.openapi.g;

import java.lang.ref.WeakReference;

import com.lansavik.logging.Logger;
import com.lansavik.general.ChannelUtils;
import com.lansavik.module.usercenter.listener.LoginListener;

public class WxApiHelper {
    /**
     * Static, so each new helper overwrites it; WxLoginReceiver reads it when it builds the
     * AuthInfo.
     */
    public static String appId;
    private c_2 api;
    private BroadcastReceiver receiver;
    /**
     * Held weakly: once the listener is collected, WxLoginReceiver finds null and drops the
     * result.
     */
    WeakReference<LoginListener> loginCallback;
    private WxApiHelper current;

    public WxApiHelper(Context context) {
        appId = ChannelUtils.getMetaValue(context, "WECHAT_APPKEY", "YOUR_WECHAT_APP_ID");
        Logger.getPrimaryLogger().debug("wx id:" + appId);
        if (!TextUtils.isEmpty(appId)) {
            api = g.a(context, appId);
        }
    }

    public void startLogin(Context context){
        // Works on a fresh helper kept in current, not on this instance; registerApp runs only
        // when that helper's isWxAppInstalled returns true.
        current = new WxApiHelper(context);
        if (current.isWxAppInstalled()) {
            current.registerApp();
        }
    }

    public void registerLoginListener(Context context, LoginListener listener) {
        if (receiver == null) {
            receiver = new WxLoginReceiver(this);
        }

        LoginListener oldListener = null;
        if (loginCallback != null)
            oldListener = loginCallback.get();

        if (oldListener != listener) {
            loginCallback = new WeakReference<LoginListener>(listener);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("WX_PASSPORT_LOGIN_OK");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public void unregisterLoginListener(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public boolean isWxAppInstalled() {
        return api.a();
    }

    public boolean isWechatInstalled() {
        return isWxAppInstalled();
    }

    private void registerApp() {
        api.a(appId);
    }

    public void sendAuthRequest() {
        e req = new e();
        req.b = "snsapi_userinfo";
        req.c = "wechat_sdk_demo_test";
        api.a(req);
    }
}
