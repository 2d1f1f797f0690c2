/* Plain stand-in for the old WeChat SDK (com.tencent.mm.sdk.openapi), which no registry serves: no WeChat app is present, so nothing is sent to it. */
package com.tencent.mm.sdk.openapi;

/** SendAuth request. */
public class e {

	/** scope */
	public String b;

	/** state */
	public String c;
}
