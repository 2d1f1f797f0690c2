/*
 * Dialog button handler that sends an add-favorite request for the detail page's theme. It does so
 * only with a non-empty SSO login, a theme not already marked favorite and an API service present;
 * otherwise the click does nothing.
 */
package com.lansavik.module.themes;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.lansavik.modules.coin.model.UserInfo;

class ThemePurchaseClickListener implements android.content.DialogInterface.OnClickListener {

    final ThemeDetailPageActivity activity;

    ThemePurchaseClickListener(ThemeDetailPageActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UserInfo mUserInfo = null;
        mUserInfo = activity.userCenter.getUserInfo(activity);
        String ssoLogin = null;
        if (mUserInfo != null) {
            ssoLogin = mUserInfo.ssoLogin;
        }
        if (!TextUtils.isEmpty(ssoLogin) && !activity.favorite && activity.apiService != null) {
            activity.apiService.getFileApi().addFavorite(ssoLogin, activity.theme.getItemId(), activity.getHttpHandler());
        }
    }
}
