package com.lansavik.module.usercenter.activity;

/**
 * One third-party login entry of the login grid: its background colour, icon and index (0 QQ,
 * 1 Weibo, 2 WeChat, 3 Facebook, 4 Twitter, 5 Google).
 */
class LoginTypeItem {
    final LoginActivityNew activity;
    int labelResId;
    int iconResId;
    int index;

    LoginTypeItem(LoginActivityNew activity) {
        this.activity = activity;
    }
}
