/*
 * Dialog button handler that sends a purchase request when a user with an SSO login exists and the
 * API service is set, first reporting the buy confirmation, with responses going to the activity's
 * HTTP handler. After that it records a "deny" event for the buying window, whether or not a
 * purchase was sent.
 */
package com.lansavik.module.themes;

import android.content.DialogInterface;

import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.modules.theme.model.ThemeItem;

class ThemeDenyClickListener implements android.content.DialogInterface.OnClickListener {

    final ThemeDetailPageActivity activity;

    ThemeDenyClickListener(ThemeDetailPageActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.userCenter.getUserInfo(activity) != null) {
            String ssoLogin = activity.userCenter.getUserInfo(activity).ssoLogin;
            if (activity.apiService != null && ssoLogin != null) {
                StatsReporter.getInstance().themeOnlineBuyConfirm(ThemeItem.displayNameOf(activity.theme));
                activity.apiService.getFileApi().purchase(ssoLogin, activity.theme.getItemId(),
                        null, activity.getHttpHandler());
            }
        }
        StatsReporter.getInstance().themeBuyingWindow(ThemeItem.displayNameOf(activity.theme),"deny");
    }
}
