/*
 * Turns the local broadcast sent after a WeChat token is parsed into a login result. Intents
 * without an "openid" extra are ignored. Otherwise an AuthInfo is built with the Wechat type, the
 * shared WxApiHelper.appId and the received open id and access token; its other fields keep the
 * constructor defaults. The result goes, as SSO_COMPLETE, to the listener the helper still holds;
 * if none is registered or it was collected, nothing happens.
 */
package com.lansavik.module.usercenter.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lansavik.module.usercenter.listener.LoginListener;
import com.lansavik.module.usercenter.login.LoginResult;
import com.lansavik.module.usercenter.login.LoginState;
import com.lansavik.module.usercenter.models.AuthInfo;
import com.lansavik.module.usercenter.models.LoginType;

class WxLoginReceiver extends BroadcastReceiver {

    final WxApiHelper helper;

    WxLoginReceiver(WxApiHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle.containsKey("openid")) {
            String openid = bundle.getString("openid");
            String accesstoken = bundle.getString("accesstoken");
            AuthInfo authInfo = new AuthInfo();
            authInfo.setType(LoginType.Wechat.toString());
            authInfo.setAppId(WxApiHelper.appId);
            authInfo.setOpenId(openid);
            authInfo.setAccessToken(accesstoken);
            LoginListener loginCallback = null;
            if (helper.loginCallback != null) {
                loginCallback = helper.loginCallback.get();
            }
            if (loginCallback != null) {
                LoginResult result = new LoginResult(LoginState.SSO_COMPLETE, authInfo);
                loginCallback.onLoginResult(result);
            }
        }
    }
}
