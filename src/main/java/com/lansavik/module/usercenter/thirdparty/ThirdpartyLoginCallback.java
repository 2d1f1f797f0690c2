package com.lansavik.module.usercenter.thirdparty;

/**
 * The outcome of a third-party login. Callers name its two callbacks onLoginSuccess/onLoginError
 * or onSuccess/onFailure; each name hands on to the other, so an implementation overrides one
 * of each pair.
 */
public interface ThirdpartyLoginCallback {

	default void onLoginSuccess(String result) {
		onSuccess(result);
	}

	default void onSuccess(String result) {
		onLoginSuccess(result);
	}

	default void onLoginError(Exception e) {
		onFailure(e);
	}

	default void onFailure(Exception e) {
		onLoginError(e);
	}
}
