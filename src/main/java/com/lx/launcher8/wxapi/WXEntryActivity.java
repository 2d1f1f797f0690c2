/*
 * Passes its launch intent, and any later one, to the WeChat API object, which answers through
 * onResp. onResp rejects an error or a missing code at once. Otherwise ThirdPartyUtils exchanges
 * the code for the user, and the outcome goes to a WxLoginCallback on the main thread.
 */
package com.lx.launcher8.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lansavik.general.ChannelUtils;
import com.lansavik.module.usercenter.thirdparty.ResultCallback;
import com.lansavik.module.usercenter.thirdparty.ThirdPartyUtils;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.c_2;
import com.tencent.mm.sdk.openapi.g;

/**
 * WeChat's entry activity: takes the auth answer, exchanges its code for the token and hands the
 * result to WxLoginCallback.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private c_2 api;
    /**
     * Kept from onCreate because onResp needs it again for the exchange.
     */
    private String appId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appId = ChannelUtils.getMetaValue(this, "WECHAT_APPKEY", "YOUR_WECHAT_APP_ID");
        api = g.a(this, appId);
        // When the intent is not handled, the activity closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent rather than the launch one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        final WxLoginCallback callback = new WxLoginCallback(this);
        // Either an error code or a missing code ends the login without any network call.
        if (resp.errCode != BaseResp.ERR_OK || resp.code == null) {
            callback.onFailure(new Exception("wechat auth error " + resp.errCode));
            return;
        }
        ThirdPartyUtils.getWeChatUser(resp.code, appId, new ResultCallback() {
            @Override
            public void onSuccess(final String result) {
                // runOnUiThread puts the callback on the main thread, whichever thread
                // ThirdPartyUtils answers from.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(result);
                    }
                });
            }

            @Override
            public void onError(final Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(e);
                    }
                });
            }
        });
    }
}
