/*
 * Implements CoinManager for the user center, keyed on the USER_ID value in the user_center
 * preferences. Lookups and updates read that id first, then work on the record stored under it in
 * users.db, while the remaining methods open pages or send a ReportClient event. An empty USER_ID
 * makes getUserInfo return null and addCoinsWithTag do nothing. initialize wipes both the
 * preferences and users.db, so refresh, which calls it first, always opens the user center page
 * without a user.
 */
package com.lansavik.module.usercenter.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lansavik.baseui.app.CommonActivity;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.usercenter.activity.AbsUserCenterActivity;
import com.lansavik.module.usercenter.activity.FavouriteFragment;
import com.lansavik.module.usercenter.activity.ShareActivity;
import com.lansavik.module.usercenter.util.ReportClient;
import com.lansavik.module.usercenter.util.UserPrefs;
import com.lansavik.modules.coin.CoinManager;
import com.lansavik.modules.coin.model.UserInfo;

public class UserCenterService implements CoinManager {

    @Override
    public void addCoins(Context context, int channelId) {
        UserInfo user;
        String userId = (String) UserPrefs.getPref(context, "USER_ID", "");
        // 仅当本地用户记录已完成单点登录时才传入用户信息
        if (userId == null || userId.length() <= 0
                || (user = getUserInfo(context)) == null || user.flag != 1
                || user.ssoLogin == null || user.ssoLogin.length() <= 0) {
            // Example: a stored record with flag 0, or with flag 1 but an empty ssoLogin, still
            // reaches openPage, just with a null user; getUserInfo is only called once USER_ID is
            // non-empty.
            user = null;
        }
        AbsUserCenterActivity.openPage(context, user, channelId);
    }

    @Override
    public void initialize(Context context) {
        // Clearing the preferences removes USER_ID, so getUserInfo returns null until
        // updateUserInfo stores a new id.
        UserPrefs.clearPrefs(context);
        com.c.b.a_2.a(context, "users.db").close();
        context.deleteDatabase("users.db");
    }

    @Override
    public boolean updateUserInfo(Context context, UserInfo user) {
        // A null userId is skipped by putPref, leaving any earlier USER_ID in place; the result is
        // true whatever happens below.
        UserPrefs.putPref(context,"USER_ID",user.userId);
        com.c.b.a.a_2 db = com.c.b.a_2.a(context, "users.db");
        db.a(user);
        db.close();
        return true;
    }

    @Override
    public UserInfo getUserInfo(Context context) {
        String user_id = (String) UserPrefs.getPref(context, "USER_ID", "");
        if(user_id != null && user_id.length()>0) {
            UserInfo user = null;
            com.c.b.a.a_2 db = com.c.b.a_2.a(context, "users.db");
            user = db.a(user_id, UserInfo.class);
            db.close();
            return user;
        }
        return null;
    }

    @Override
    public void addCoinsWithTag(Context context, int tag, Object value) {
        String user_id = (String) UserPrefs.getPref(context, "USER_ID", "");
        if(!TextUtils.isEmpty(user_id)) {
            String filed = "";
            UserInfo user = new UserInfo();
            user.userId = user_id;
            // The tag picks the single column written: 0 sso_login, 1 coins, 2 share_link, 3
            // login_type. The value must match that field's type or the cast throws
            // ClassCastException, and any other tag leaves the column name empty.
            switch (tag) {
                case 0:
                    filed = "sso_login";
                    user.ssoLogin = (String) value;
                    break;
                case 1:
                    filed = "coins";
                    user.coins = (Integer) value;
                    break;
                case 2:
                    filed = "share_link";
                    user.shareLink = (String) value;
                    break;
                case 3:
                    filed = "login_type";
                    user.loginType = (Integer) value;
                    break;
                default:
                    break;
            }
            com.c.b.a.a_2 db = com.c.b.a_2.a(context, "users.db");
            db.a(user,new com.c.b.a.d.a_2(new String[]{filed}),com.c.b.a.d.b_2.Abort);
            db.close();
        }
    }

    @Override
    public void refresh(Context context) {
        initialize(context);
        // Channel 7 is passed with a null user because the preceding initialize cleared USER_ID.
        addCoins(context, 7);
    }

    @Override
    public boolean isLoggedIn(Context context) {
        // Starts ShareActivity from the given context and returns true regardless of any login
        // state.
        Intent intent = new Intent();
        intent.setClass(context,ShareActivity.class);
        context.startActivity(intent);
        return true;
    }

    @Override
    public void logout(Context context) {
        // Opens FavouriteFragment through CommonActivity, passing the module name as category and
        // the favorites string as title.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentCategory", context.getString(Strings.usercenter_module_name));
        bundle.putString("fragmentTitle", context.getString(Strings.global_favorites));
        CommonActivity.start(context,FavouriteFragment.class.getName(),bundle);
    }

    @Override
    public void launchTask(Context context, String key) {
        // Theme events use resType 1 (sharetheme here, applytheme and downtheme below), wallpaper
        // events use resType 2, and setdefault uses resType 0 with resId "0". The success string
        // becomes the toast text shown before any coin gain.
        ReportClient reporter = new ReportClient(context);
        reporter.report("sharetheme", 1, key, context.getString(Strings.uc_share_theme_success));
    }

    @Override
    public void bindAccount(Context context, String key) {
        ReportClient reporter = new ReportClient(context);
        reporter.report("applytheme",1,key,context.getString(Strings.uc_apply_theme_success));
    }

    @Override
    public void redeemCode(Context context, String key) {
        ReportClient reporter = new ReportClient(context);
        reporter.report("downtheme",1,key,context.getString(Strings.uc_download_theme_success));
    }

    @Override
    public void reportEvent(Context context, String key) {
        ReportClient reporter = new ReportClient(context);
        reporter.report("downpicture",2,key,context.getString(Strings.uc_download_wallpaper_success));
    }

    @Override
    public void openUrl(Context context, String key) {
        ReportClient reporter = new ReportClient(context);
        reporter.report("applypicture",2,key,context.getString(Strings.uc_apply_wallpaper_success));
    }

    @Override
    public void clearCache(Context context) {
        ReportClient reporter = new ReportClient(context);
        reporter.report("setdefault",0,"0",context.getString(Strings.uc_set_default_screen_success));
    }
}
