/* Plain stand-in for the old WeChat SDK (com.tencent.mm.sdk.openapi), which no registry serves: no WeChat app is present, so nothing is sent to it. */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

/** WXAPIFactory. */
public final class g {

	private g() {}

	/** createWXAPI(context, appId) */
	public static c_2 a(Context context, String appId) {
		return new c_2(context, appId);
	}
}
