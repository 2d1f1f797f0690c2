package com.lansavik.module.usercenter.wxapi;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.gson.Gson;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.module.usercenter.models.WeChatToken;
import com.lansavik.module.usercenter.thirdparty.ThirdpartyLoginCallback;

/**
 * Turns the raw login result into a local "WX_PASSPORT_LOGIN_OK" broadcast, which WxLoginReceiver
 * handles.
 */
class WxLoginCallback implements ThirdpartyLoginCallback {

	final WXEntryActivity activity;

	WxLoginCallback(WXEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoginSuccess(String result) {
		Log.d("WXEntryActivity", result);
		Gson gson = new Gson();
		try {
			// A parse failure or a null result ends in the catch below, which reports a failure
			// and finishes the activity.
			WeChatToken token = gson.fromJson(result, WeChatToken.class);
			Intent intent = new Intent();
			intent.setAction("WX_PASSPORT_LOGIN_OK");
			// These extra keys must match what WxLoginReceiver reads; "openid" decides whether it
			// handles the broadcast at all.
			intent.putExtra("openid", token.getOpenId());
			intent.putExtra("accesstoken", token.getAccesstoken());
			LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intent);
			StatsReporter.getInstance().loginThirdpartySuccess("w");
			activity.finish();
		} catch (Exception e) {
			Log.e("WXEntryActivity", "转换出错", e);
			StatsReporter.getInstance().loginThirdpartyFail("w", "error");
			activity.finish();
		}

	}

	@Override
	public void onLoginError(Exception e) {
		Log.e("WXEntryActivity", "", e);
		StatsReporter.getInstance().loginThirdpartyFail("w", "error");
		// Like the parse-failure path, an SDK error also closes the activity.
		activity.finish();
	}

}
