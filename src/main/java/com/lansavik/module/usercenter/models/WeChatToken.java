/*
 * A Gson target whose field names are the JSON keys openid and accesstoken.
 */
package com.lansavik.module.usercenter.models;

public class WeChatToken {
	
	private String openid;
	
	private String accesstoken;

	public String getOpenId() {
		return openid;
	}

	public String getAccesstoken() {
		return accesstoken;
	}

}
