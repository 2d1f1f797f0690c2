/*
 * Starts each passport call on a new thread and returns at once; results arrive only through
 * ResultCallback.
 */
package com.lansavik.module.usercenter.thirdparty;

import com.lansavik.module.usercenter.models.AuthInfo;

public class ThirdPartyUtils {

	/**
	 * A null authInfo starts nothing, and the return value is always null.
	 */
	public static String bindUser(AuthInfo authInfo, ResultCallback callback) {
		if (authInfo != null)
			new Thread(new BindUserRunnable(authInfo, callback)).start();
		return null;
	}

	public static void getWeChatUser(String code, String appid, ResultCallback callback) {
		new Thread(new WeChatUserRunnable(code, appid, callback)).start();
	}
}
