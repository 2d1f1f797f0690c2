/*
 * Wraps the bind reply in a LoginResult, either completion with the JSON text or failure with the
 * exception text, and posts it so that the activity is only touched on its UI thread, whichever
 * thread calls back.
 */
package com.lansavik.module.usercenter.activity;

import com.lansavik.module.usercenter.login.LoginResult;
import com.lansavik.module.usercenter.login.LoginState;
import com.lansavik.module.usercenter.thirdparty.ResultCallback;

/**
 * Hands the bind reply (the user as JSON) back to the login screen on its UI thread.
 */
class BindUserCallback implements ResultCallback {
    final LoginActivityNew activity;

    BindUserCallback(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        deliver(new LoginResult(LoginState.BIND_USER_COMPLETE, result));
    }

    @Override
    public void onError(Exception e) {
        // String.valueOf gives "null" when e is null, so the result always carries text.
        deliver(new LoginResult(LoginState.BIND_USER_FAILURE, String.valueOf(e)));
    }

    private void deliver(final LoginResult result) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.isActive();
                activity.removeListener(result);
            }
        });
    }
}
