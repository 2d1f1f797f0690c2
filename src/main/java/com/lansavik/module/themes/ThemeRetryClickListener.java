/*
 * Dialog button handler that first sends an add-favorite request when the user has a non-empty SSO
 * login, the theme is not yet a favorite and the API service exists, then starts a login with 0.
 */
package com.lansavik.module.themes;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.lansavik.modules.coin.model.UserInfo;

class ThemeRetryClickListener implements android.content.DialogInterface.OnClickListener {

    final ThemeDetailPageActivity activity;

    ThemeRetryClickListener(ThemeDetailPageActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This check comes first because both getUserInfo and login go through the user center;
        // without it the click does nothing.
        if (activity.userCenter == null) return;

        String ssoLogin = null;
        UserInfo mUserInfo = activity.userCenter.getUserInfo(activity);
        if (mUserInfo != null) ssoLogin = mUserInfo.ssoLogin;

        if (!TextUtils.isEmpty(ssoLogin) && !activity.favorite
                && activity.apiService != null) {
            activity.apiService.getFileApi().addFavorite(ssoLogin, activity.theme.getItemId(), activity.getHttpHandler());
        }
        activity.userCenter.login(activity, 0);
    }
}
