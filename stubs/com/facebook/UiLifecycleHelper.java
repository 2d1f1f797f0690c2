// Stand-in for the Facebook SDK 3.x UiLifecycleHelper (see Session): it keeps the status callback
// and has nothing to restore or deliver, since no Facebook activity ever answers.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UiLifecycleHelper {

    private final Session.StatusCallback callback;

    public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Session session = Session.getActiveSession();
        if (session != null && callback != null && resultCode != Activity.RESULT_OK) {
            callback.call(session, session.getState(), null);
        }
    }
}
