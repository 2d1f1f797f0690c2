/*
 * Turns each Weibo outcome into the matching SocialLogins call, so the login screen gets a result
 * for success, error and cancel alike.
 */
package com.lansavik.module.usercenter.activity;

import android.os.Bundle;

import com.lansavik.module.usercenter.models.LoginType;
import com.sina.weibo.sdk.a.WeiboAuthListener;

/**
 * Weibo's answer: a bundle with uid and access_token.
 */
class SinaAuthListener implements WeiboAuthListener {
    final LoginActivityNew activity;

    SinaAuthListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Bundle values) {
        // Weibo gives no name or avatar here, so both are passed as null and stored as empty
        // strings; a missing uid or token becomes empty the same way.
        SocialLogins.complete(activity, LoginType.Sina, "YOUR_WEIBO_APP_KEY", values.getString("uid"),
                values.getString("access_token"), null, null);
    }

    @Override
    public void onWeiboException(Exception e) {
        // String.valueOf turns a null message into the text "null".
        SocialLogins.fail(activity, LoginType.Sina, String.valueOf(e.getMessage()));
    }

    @Override
    public void onCancel() {
        SocialLogins.cancel(activity, LoginType.Sina);
    }
}
