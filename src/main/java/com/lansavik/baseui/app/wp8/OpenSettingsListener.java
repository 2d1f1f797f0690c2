/*
 * A dialog button listener that opens the system settings screen from the given activity. The
 * no-network dialog uses it for its positive button.
 */
package com.lansavik.baseui.app.wp8;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenSettingsListener implements DialogInterface.OnClickListener {

    final BaseWpActivity activity;
    OpenSettingsListener(BaseWpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_SETTINGS);
        activity.startActivity(intent);
    }
}
