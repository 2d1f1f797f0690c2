/*
 * Passes Twitter's success or failure on to SocialLogins, so the login screen receives
 * SSO_COMPLETE or SSO_FAILURE.
 */
package com.lansavik.module.usercenter.activity;

import com.lansavik.module.usercenter.models.LoginType;
import com.twitter.sdk.android.core.Callback;

/**
 * Twitter's answer: the user's name, id and token.
 */
class TwitterLoginCallback implements Callback {
    final LoginActivityNew activity;

    TwitterLoginCallback(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void success(String userName, long userId, String token) {
        // The numeric id is sent as text, so 12345 becomes "12345". No avatar is given, so it is
        // stored as an empty string.
        SocialLogins.complete(activity, LoginType.Twitter, "YOUR_TWITTER_CONSUMER_KEY", String.valueOf(userId),
                token, userName, null);
    }

    @Override
    public void failure(Exception e) {
        SocialLogins.fail(activity, LoginType.Twitter, String.valueOf(e.getMessage()));
    }
}
