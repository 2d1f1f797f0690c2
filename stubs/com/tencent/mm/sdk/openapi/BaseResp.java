/* Plain stand-in for the old WeChat SDK (com.tencent.mm.sdk.openapi), which no registry serves: no WeChat app is present, so nothing is sent to it. */
package com.tencent.mm.sdk.openapi;

/** The answer to an auth request: errCode 0 with the auth code, else an error. */
public class BaseResp {

	public static final int ERR_OK = 0;
	public static final int ERR_COMM = -1;

	public int errCode;
	public String code;
}
