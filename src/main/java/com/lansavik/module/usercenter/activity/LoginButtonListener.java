/*
 * On a click, starts a login attempt through the same attemptLogin call that the Enter key
 * listener uses.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

class LoginButtonListener implements View.OnClickListener {
    final LoginActivityNew activity;

    LoginButtonListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.attemptLogin();
    }
}
