package com.lansavik.module.usercenter.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens registration; its result comes back to the login screen under request code 100.
 */
class OpenRegisterListener implements View.OnClickListener {
    final LoginActivityNew activity;

    OpenRegisterListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivityForResult(new Intent(activity, RegisterActivity.class), 100);
    }
}
