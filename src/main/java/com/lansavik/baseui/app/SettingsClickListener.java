/*
 * Dialog button listener that starts the system Settings screen through the
 * "android.settings.SETTINGS" action; it does not check which button was pressed.
 */
package com.lansavik.baseui.app;

import android.content.DialogInterface;
import android.content.Intent;

class SettingsClickListener implements DialogInterface.OnClickListener {

    SettingsClickListener(BaseMenuActivity activity) {
        this.activity = activity;
    }

    final BaseMenuActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction("android.settings.SETTINGS");
        activity.startActivity(intent);
    }
}
