/*
 * Handles the OK button of the default-theme dialog by starting a ResetThemeTask through
 * ThreadUtils.compatAsyncTaskExecute.
 */
package com.lansavik.module.themes.navigation;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Checkable;

import com.lansavik.module.themes.apply.ResetThemeTask;

import z.hol.utils.ThreadUtils;

class DefaultThemeClickListener implements DialogInterface.OnClickListener {

    final Activity activity;
    final Checkable checkable;
    final ThemeNavigatorImpl owner;
    DefaultThemeClickListener(ThemeNavigatorImpl owner,Activity activity,Checkable checkable) {
        this.owner = owner;
        this.activity = activity;
        this.checkable = checkable;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The checkbox state is read at click time and passed as the task's second argument,
        // rather than choosing which task to run.
        ThreadUtils.compatAsyncTaskExecute(new ResetThemeTask(activity,checkable.isChecked()));
    }
}
