// Stand-in for the Facebook SDK 3.x Session (a sign-in service that no registry serves): the members
// the login screen calls. No Facebook app or service is reachable here, so opening a session fails
// and the callback hears CLOSED_LOGIN_FAILED.
package com.facebook;

import android.app.Activity;
import android.content.Context;

import java.util.List;

/**
 * Unlike the SDK, openForRead fails at once with CLOSED_LOGIN_FAILED instead of starting a login,
 * and isOpened counts only OPENED, while the SDK also counts OPENED_TOKEN_UPDATED.
 */
public class Session {

    private static Session active;

    private final String applicationId;
    private SessionState state = SessionState.CREATED;

    Session(String applicationId) {
        this.applicationId = applicationId;
    }

    public static void setActiveSession(Session session) {
        active = session;
    }

    public static Session getActiveSession() {
        return active;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public SessionState getState() {
        return state;
    }

    public boolean isClosed() {
        return state == SessionState.CLOSED || state == SessionState.CLOSED_LOGIN_FAILED;
    }

    public boolean isOpened() {
        return state == SessionState.OPENED;
    }

    public void openForRead(OpenRequest request) {
        state = SessionState.CLOSED_LOGIN_FAILED;
        if (request.callback != null) {
            request.callback.call(this, state, new Exception("Facebook is not available"));
        }
    }

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    public static class Builder {
        private String applicationId;

        public Builder(Context context) {
        }

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Session build() {
            return new Session(applicationId);
        }
    }

    public static class OpenRequest {
        StatusCallback callback;

        public OpenRequest(Activity activity) {
        }

        public OpenRequest setPermissions(List<String> permissions) {
            return this;
        }

        public OpenRequest setCallback(StatusCallback callback) {
            this.callback = callback;
            return this;
        }
    }
}
