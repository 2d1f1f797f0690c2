/*
 * Runs on its own thread to post third-party login details to the passport thirdparty/bind
 * endpoint; the callback is handed to the client for the response.
 */
package com.lansavik.module.usercenter.thirdparty;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import com.lansavik.module.usercenter.models.AuthInfo;

final class BindUserRunnable implements Runnable {

	final AuthInfo authInfo;
	final ResultCallback callback;

	BindUserRunnable(AuthInfo authInfo, ResultCallback callback) {
		this.authInfo = authInfo;
		this.callback = callback;
	}

	@Override
	public void run() {
		// A new client is built on each run.
		PassportClient client = new PassportClient("https://passport.example/");
		List<NameValuePair> param = new ArrayList<NameValuePair>();
		param.add(new BasicNameValuePair("platform", authInfo.getPlatform()));
		param.add(new BasicNameValuePair("appid", authInfo.getAppId()));
		param.add(new BasicNameValuePair("openid", authInfo.getOpenId()));
		param.add(new BasicNameValuePair("actoken", authInfo.getAccessToken()));
		param.add(new BasicNameValuePair("name", authInfo.getName()));
		param.add(new BasicNameValuePair("avatar", authInfo.getAvatar()));
		param.add(new BasicNameValuePair("gender", authInfo.getGender()));
		// Exceptions thrown by post are only logged here; this catch does not call the callback.
		try {
			client.post("thirdparty/bind", null, param, null, callback);
		} catch (Exception e) {
			Log.e("bindUser", e.toString());
		}
	}

}
