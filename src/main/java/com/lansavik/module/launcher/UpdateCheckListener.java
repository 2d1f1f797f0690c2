package com.lansavik.module.launcher;

import android.content.Context;
import android.content.DialogInterface;

import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.c_2;
import com.umeng.update.l;
import com.umeng.update.p;
import com.wp.homelauncher.R;

/**
 * The answer of the launcher's own update check: a new version the user has not skipped is
 * offered in a dialog ("next" leaves it, "update now" downloads it); no update says nothing.
 */
class UpdateCheckListener implements l {
    final WpLauncher launcher;
    final Context context;

    UpdateCheckListener(WpLauncher launcher, Context context) {
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public void a(int status, final p update) {
        if (status != 0 || c_2.c(context, update) || launcher.isFinishing()) {
            return;
        }
        WpDialogBuilder dialog = new WpDialogBuilder(launcher);
        dialog.setTitle(R.string.setting_get_new_version);
        dialog.setMessage(update.b);
        dialog.setNegativeButton(R.string.global_next, null);
        dialog.setPositiveButton(R.string.setting_update_right_now, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                UmengUpdateAgent.a(context, update);
            }
        });
        dialog.show();
    }
}
