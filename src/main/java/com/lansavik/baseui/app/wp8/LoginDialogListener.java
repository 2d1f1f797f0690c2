/*
 * A dialog button listener for the invalid-token prompt. It looks up the CoinManager module
 * registered as "usercenter" and asks it to refresh with the activity. If the module is absent,
 * the click does nothing.
 */
package com.lansavik.baseui.app.wp8;

import android.content.DialogInterface;

import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.coin.CoinManager;

class LoginDialogListener implements DialogInterface.OnClickListener {
    final BaseWpActivity activity;

    LoginDialogListener(final BaseWpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CoinManager coinManager = (CoinManager) ModuleOperator.getModule("usercenter", CoinManager.class);
        if (coinManager != null) {
            coinManager.refresh(activity);
        }
    }
}
