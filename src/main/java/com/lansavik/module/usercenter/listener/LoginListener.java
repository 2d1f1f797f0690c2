package com.lansavik.module.usercenter.listener;

import com.lansavik.module.usercenter.login.LoginResult;

/**
 * Callback that takes a LoginResult; read its state before reading the user or the message.
 */
public interface LoginListener {

    void addListener(LoginResult result);

    /** The name the WeChat receiver hands its result on by. */
    default void onLoginResult(LoginResult result) {
        addListener(result);
    }

}
