/*
 * Reacts to Facebook session changes: an opened session requests the user's profile asynchronously
 * for FacebookUserCallback, an error fails the login, and a closed session cancels it.
 */
package com.lansavik.module.usercenter.activity;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;
import com.lansavik.module.usercenter.models.LoginType;

/**
 * Session changes: an opened session fetches the user's profile, a failed one ends the login.
 */
class FacebookSessionCallback implements Session.StatusCallback {
    final LoginActivityNew activity;

    FacebookSessionCallback(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void call(Session session, SessionState state, Exception exception) {
        // Session changes are ignored while another login type is in progress.
        if (activity.loginType != LoginType.Facebook) {
            return;
        }
        if (state.isOpened()) {
            Request.executeBatchAsync(Request.newMeRequest(session, new FacebookUserCallback(activity, session)));
        } else if (exception != null) {
            SocialLogins.fail(activity, LoginType.Facebook, String.valueOf(exception.getMessage()));
        } else if (state.isClosed()) {
            SocialLogins.cancel(activity, LoginType.Facebook);
        }
    }
}
