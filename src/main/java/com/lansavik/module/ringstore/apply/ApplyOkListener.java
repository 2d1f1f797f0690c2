/*
 * Positive-button callback for the apply-ring dialog. It shows a fixed toast text on the stored
 * activity; it stores nothing and never dismisses the dialog.
 */
package com.lansavik.module.ringstore.apply;

import android.app.Activity;
import android.content.DialogInterface;

import com.lansavik.baseui.view.wp8.WpToast;

class ApplyOkListener implements DialogInterface.OnClickListener {
    final RingStoreLauncher owner;
    final  Activity activity;
    ApplyOkListener(RingStoreLauncher instance, Activity act){
        owner = instance;
        activity = act;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        WpToast.createToast(activity, "产品是狗", 0).show();
    }
}
