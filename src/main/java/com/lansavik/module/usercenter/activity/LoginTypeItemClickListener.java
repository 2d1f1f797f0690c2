/*
 * Handles a tap on the login grid by recording the tapped entry's login index and then starting
 * that login.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Starts the third-party login of the tapped grid cell.
 */
class LoginTypeItemClickListener implements AdapterView.OnItemClickListener {
    final LoginActivityNew activity;

    LoginTypeItemClickListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stores the entry's own index, not the grid position, and sets it first so it is in place
        // when onLoginTypeSelected runs.
        activity.pendingLoginType = activity.loginTypes.get(position).index;
        activity.onLoginTypeSelected();
    }
}
