/*
 * Receives a passport call's outcome: result text or an exception.
 */
package com.lansavik.module.usercenter.thirdparty;

public interface ResultCallback {

	public void onSuccess(String result);

	public void onError(Exception e);

}
