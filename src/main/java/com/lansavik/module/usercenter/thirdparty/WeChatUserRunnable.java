/*
 * Runs on its own thread to send a WeChat code and app id as a GET to thirdparty/wechattoken, with
 * the callback handed to the client for the response.
 */
package com.lansavik.module.usercenter.thirdparty;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

final class WeChatUserRunnable implements Runnable {

	final String code;
	final String appId;
	final ResultCallback callback;

	WeChatUserRunnable(String code, String appid, ResultCallback callback) {
		this.code = code;
		this.appId = appid;
		this.callback = callback;
	}

	@Override
	public void run() {
		PassportClient client = new PassportClient("https://passport.example/");
		List<NameValuePair> param = new ArrayList<NameValuePair>();
		param.add(new BasicNameValuePair("code", code));
		param.add(new BasicNameValuePair("appid", appId));
		// Exceptions from get are only logged under "GetWeChatUser"; this catch does not notify
		// the callback.
		try {
			client.get("thirdparty/wechattoken", param, null, callback);
		} catch (Exception e) {
			Log.e("GetWeChatUser", e.toString());
		}
	}
}
