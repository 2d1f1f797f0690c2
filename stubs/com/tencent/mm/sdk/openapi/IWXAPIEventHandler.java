/* Plain stand-in for the old WeChat SDK (com.tencent.mm.sdk.openapi), which no registry serves: no WeChat app is present, so nothing is sent to it. */
package com.tencent.mm.sdk.openapi;

/** Receives WeChat's answers. */
public interface IWXAPIEventHandler {

	void onResp(BaseResp resp);
}
