/*
 * Handles the positive button of the apply-ring dialog. It checks the dialog's two checkables,
 * stores the chosen file through the "configure" module, then locks through the "lockscreen"
 * module and closes the dialog. RingStoreLauncher.openFile passes in every value; onClick only
 * reads them.
 */
package com.lansavik.module.ringstore.apply;

import android.app.Activity;
import android.view.View;
import android.widget.Checkable;

import com.lansavik.baseui.view.wp8.WpDialog;
import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.modules.apps.AppDetail;
import com.lansavik.modules.file.model.FileEntry;
import com.lansavik.modules.lock2.LockScreenController;

import z.hol.model.SimpleFile;

class ApplyClickListener implements View.OnClickListener{
    final RingStoreLauncher owner;
    final Checkable unlockCheck;
    final Checkable lockCheck;
    final  Activity activity;
    final  SimpleFile file;
    final WpDialog dialog;

    ApplyClickListener(RingStoreLauncher instance, Checkable c1, Checkable c2, Activity act, SimpleFile f, WpDialog d){
        owner = instance;
        unlockCheck = c1;
        lockCheck = c2;
        activity = act;
        file = f;
        dialog = d;
    }
    @Override
    public void onClick(View view) {
        // With neither box checked it only shows a toast and leaves the dialog open, so the user
        // can choose again.
        if(!unlockCheck.isChecked() && !lockCheck.isChecked()) {
            WpToast.createToast(activity, AppStoreResourceIds.download_select_null, 0).show();
        } else {
            // Both boxes may be checked, and then the same FileEntry is stored under both 454 and
            // 343. If the configure module is missing, nothing is stored, but the dialog still
            // closes.
            final AppDetail service = (AppDetail) ModuleOperator.getModule("configure", AppDetail.class);
            if (null != service) {
                final FileEntry entry = new FileEntry(file);
                if(unlockCheck.isChecked()) {
                    service.setAppItem(entry, 454);
                }
                if(lockCheck.isChecked()){
                    service.setAppItem(entry, 343);
                }
                // Reached only when the configure module was found, and only after the checked
                // entries have been stored.
                LockScreenController ctrl = (LockScreenController) ModuleOperator.getModule("lockscreen", LockScreenController.class);
                if(null != ctrl) {
                    ctrl.lock();
                }
            }
            dialog.dismiss();
        }
    }
}
