/* Plain stand-in for the old WeChat SDK (com.tencent.mm.sdk.openapi), which no registry serves: no WeChat app is present, so nothing is sent to it. */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

/** IWXAPI: the link to the WeChat app. */
public class c_2 {

	private final String appId;
	private boolean registered;

	c_2(Context context, String appId) {
		this.appId = appId;
	}

	/** isWXAppInstalled: no WeChat app is present. */
	public boolean a() {
		return false;
	}

	/** registerApp */
	public boolean a(String appId) {
		registered = appId != null && appId.equals(this.appId);
		return registered;
	}

	/** sendReq: nothing can take the request. */
	public boolean a(e request) {
		return false;
	}

	/**
	 * Reads the answer that WeChat puts into the intent of its entry activity (extras "errCode"
	 * and "code") and hands it to the handler; false when the intent carries none.
	 */
	public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
		if (intent == null || !intent.hasExtra("errCode")) {
			return false;
		}
		BaseResp resp = new BaseResp();
		resp.errCode = intent.getIntExtra("errCode", BaseResp.ERR_COMM);
		resp.code = intent.getStringExtra("code");
		handler.onResp(resp);
		return true;
	}
}
