/*
 * Builds a LoginResult from an SDK outcome and hands it to the login activity's addListener. The
 * three methods differ only in the state and in what the result carries.
 */
package com.lansavik.module.usercenter.activity;

import com.lansavik.module.usercenter.login.LoginResult;
import com.lansavik.module.usercenter.login.LoginState;
import com.lansavik.module.usercenter.models.AuthInfo;
import com.lansavik.module.usercenter.models.LoginType;

/**
 * What the SDK callbacks of the login screen share: an answered sign-in becomes SSO_COMPLETE with
 * the platform's user, a failed or cancelled one SSO_FAILURE or SSO_CANCEL.
 */
final class SocialLogins {

    private SocialLogins() {
    }

    static void complete(LoginActivityNew activity, LoginType type, String appId, String openId,
            String accessToken, String name, String avatar) {
        // Every field is set, with null replaced by an empty string, so the AuthInfo built here
        // never holds a null.
        AuthInfo info = new AuthInfo();
        // The enum's name, for example "Sina".
        info.setType(type.toString());
        info.setAppId(appId != null ? appId : "");
        info.setOpenId(openId != null ? openId : "");
        info.setAccessToken(accessToken != null ? accessToken : "");
        info.setNickname(name != null ? name : "");
        info.setAvatarUrl(avatar != null ? avatar : "");
        activity.addListener(new LoginResult(LoginState.SSO_COMPLETE, info));
    }

    static void fail(LoginActivityNew activity, LoginType type, String message) {
        // The message is prefixed with the platform: Twitter with the message "timeout" gives
        // "Twitter: timeout".
        activity.addListener(new LoginResult(LoginState.SSO_FAILURE, type + ": " + message));
    }

    static void cancel(LoginActivityNew activity, LoginType type) {
        activity.addListener(new LoginResult(LoginState.SSO_CANCEL, type + ": cancelled"));
    }
}
