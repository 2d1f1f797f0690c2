/*
 * A click on the login screen starts AuthActivity, the first step of password recovery.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

/**
 * Opens the first step of password recovery.
 */
class AuthClickListener implements View.OnClickListener {
    final LoginActivityNew activity;

    AuthClickListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AuthActivity.start(activity);
    }
}
