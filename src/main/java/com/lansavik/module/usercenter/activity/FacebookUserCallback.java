/*
 * Turns the profile reply into a completed Facebook login through SocialLogins, or into a failure
 * when no profile came back.
 */
package com.lansavik.module.usercenter.activity;

import com.facebook.Request;
import com.facebook.Session;
import com.lansavik.module.usercenter.models.LoginType;

import java.util.Map;

/**
 * The Facebook profile ("id", "name", "picture") of an opened session.
 */
class FacebookUserCallback implements Request.GraphUserCallback {
    final LoginActivityNew activity;
    final Session session;

    FacebookUserCallback(LoginActivityNew activity, Session session) {
        this.activity = activity;
        this.session = session;
    }

    @Override
    public void onCompleted(Map<String, String> user, Exception error) {
        if (user == null) {
            // With both user and error null this reports the text "null".
            SocialLogins.fail(activity, LoginType.Facebook, String.valueOf(error));
        } else {
            // Passes the session's application id, the profile id, no token, then the name and the
            // picture; missing keys come through as null.
            SocialLogins.complete(activity, LoginType.Facebook, session.getApplicationId(), user.get("id"),
                    null, user.get("name"), user.get("picture"));
        }
    }
}
