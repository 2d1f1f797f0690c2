/*
 * Pairs a LoginState with either the signed-in AuthInfo or a message, depending on which
 * constructor built it; the field that constructor does not set stays null.
 */
package com.lansavik.module.usercenter.login;

import com.lansavik.module.usercenter.models.AuthInfo;

/**
 * 登录/绑定完成回调
 * @see LoginState
 */
public class LoginResult {

    private LoginState state;
    private AuthInfo user;
    private String message;

    public LoginResult(LoginState state, AuthInfo user) {
        this.state = state;
        this.user = user;
    }

    public LoginResult(LoginState state, String message) {
        this.state = state;
        this.message = message;
    }

    public LoginState getState() {
        return state;
    }

    public AuthInfo getUser() {
        return user;
    }

    public String getMessage() {
        return message;
    }
}
