// Stand-in for the Facebook SDK 3.x Request (see Session): no Facebook service is reachable, so a
// "me" request answers its callback with an error.
package com.facebook;

import java.util.Map;

public class Request {

    private final Session session;
    private final GraphUserCallback callback;

    private Request(Session session, GraphUserCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    public static Request newMeRequest(Session session, GraphUserCallback callback) {
        return new Request(session, callback);
    }

    public static void executeBatchAsync(Request... requests) {
        for (Request request : requests) {
            if (request.callback == null) {
                continue;
            }
            request.callback.onCompleted(null, new Exception("Facebook is not available"));
        }
    }

    /** Gets the user's fields ("id", "name", "picture"), or null and the error. */
    public interface GraphUserCallback {
        void onCompleted(Map<String, String> user, Exception error);
    }
}
