/*
 * Handles the OK button of the apply-theme dialog by starting one background task for the given
 * theme name and path through ThreadUtils.compatAsyncTaskExecute. The checkbox is kept as a view,
 * so its state is read when OK is pressed, not when the listener is built.
 */
package com.lansavik.module.themes.navigation;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Checkable;

import com.lansavik.module.themes.apply.ApplyThemeTask;
import com.lansavik.module.themes.apply.SaveThemeTask;

import z.hol.utils.ThreadUtils;

class ApplyThemeClickListener implements DialogInterface.OnClickListener {

    final Checkable checkable;
    final Activity activity;
    final String themeName;
    final String themePath;
    final ThemeNavigatorImpl owner;
    ApplyThemeClickListener(ThemeNavigatorImpl owner,Checkable checkable, Activity activity, String themeName, String themePath) {
        this.owner = owner;
        this.checkable = checkable;
        this.activity = activity;
        this.themeName = themeName;
        this.themePath = themePath;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A checked box selects SaveThemeTask and an unchecked one selects ApplyThemeTask; both
        // get the same activity, name and path.
        ThreadUtils.compatAsyncTaskExecute(checkable.isChecked() ? new SaveThemeTask(activity,themeName,themePath) : new ApplyThemeTask(activity,themeName,themePath));
    }
}
