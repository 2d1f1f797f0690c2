/*
 * Handles the result of a WeChat login for this package's WXEntryActivity. A successful JSON
 * result is parsed into a WeChatToken, and its open id and access token are broadcast locally with
 * action WX_PASSPORT_LOGIN_OK. StatsReporter records success or failure, and the activity is
 * finished whether parsing succeeds, throws, or the login fails.
 */
package com.lx.launcher8pro2.wxapi;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.gson.Gson;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.module.usercenter.models.WeChatToken;
import com.lansavik.module.usercenter.thirdparty.ThirdpartyLoginCallback;

class WxLoginCallback implements ThirdpartyLoginCallback {

    final WXEntryActivity activity;

    WxLoginCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String jsonResault) {
        Log.d("WXEntryActivity", jsonResault);
        Gson gson = new Gson();
        try {
            // An empty JSON string makes Gson return null, so reading the token throws and the
            // catch block reports a failure.
            WeChatToken token = gson.fromJson(jsonResault, WeChatToken.class);
            Intent intent = new Intent();
            intent.setAction("WX_PASSPORT_LOGIN_OK");
            intent.setPackage(activity.getPackageName());
            intent.putExtra("openid", token.getOpenId());
            intent.putExtra("accesstoken", token.getAccesstoken());
            // Sent locally, where WxApiHelper registers its receiver.
            LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intent);
            // Runs only after the broadcast was sent; finishing the activity is always the final
            // step.
            StatsReporter.getInstance().loginThirdpartySuccess("w");
            activity.finish();
        } catch (Exception e) {
            // Here the activity is finished too, as in onFailure.
            Log.e("WXEntryActivity", "转换出错", e);
            StatsReporter.getInstance().loginThirdpartyFail("w", "error");
            activity.finish();
        }

    }

    @Override
    public void onFailure(Exception e) {
        // Uses the same "error" reason as a parse failure in onSuccess, so the stats do not
        // distinguish the two.
        Log.e("WXEntryActivity", "", e);
        StatsReporter.getInstance().loginThirdpartyFail("w", "error");
        activity.finish();
    }
}
