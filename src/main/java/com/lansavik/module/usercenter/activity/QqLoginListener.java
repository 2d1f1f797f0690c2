/*
 * Receives the QQ login result and hands it to SocialLogins: a JSON answer completes the login
 * with its openid, token, nickname and picture, an error fails it, and a cancel cancels it.
 */
package com.lansavik.module.usercenter.activity;

import com.lansavik.module.usercenter.models.LoginType;
import com.tencent.tauth.IUiListener;

import org.json.JSONObject;

/**
 * QQ's answer: a JSON object with openid and access_token.
 */
class QqLoginListener implements IUiListener {
    final LoginActivityNew activity;

    QqLoginListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object response) {
        // Any other answer, null included, counts as a failure.
        if (response instanceof JSONObject) {
            JSONObject json = (JSONObject) response;
            // optString yields an empty string for a missing key, so no null reaches complete.
            SocialLogins.complete(activity, LoginType.QQ, "YOUR_QQ_APP_ID", json.optString("openid"),
                    json.optString("access_token"), json.optString("nickname"), json.optString("figureurl_qq_2"));
        } else {
            SocialLogins.fail(activity, LoginType.QQ, "no answer");
        }
    }

    @Override
    public void onError(String message) {
        SocialLogins.fail(activity, LoginType.QQ, message);
    }

    @Override
    public void onCancel() {
        SocialLogins.cancel(activity, LoginType.QQ);
    }
}
