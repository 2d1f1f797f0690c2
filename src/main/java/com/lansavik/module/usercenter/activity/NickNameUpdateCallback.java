package com.lansavik.module.usercenter.activity;

import com.lansavik.module.configure.Strings;
import com.lansavik.modules.coin.Switchable;
import com.lansavik.modules.coin.model.UserInfo;

/**
 * The nickname request's outcome: on success the user gets the new name, is stored and announced
 * (event 101), and the screen closes; on failure a toast says so.
 */
class NickNameUpdateCallback implements Switchable {
    final AbsUserCenterActivity activity;
    final UserInfo user;
    final String name;

    NickNameUpdateCallback(AbsUserCenterActivity activity, UserInfo user, String name) {
        this.activity = activity;
        this.user = user;
        this.name = name;
    }

    @Override
    public void setEnabled(boolean enable) {
        if (enable) {
            user.setNickname(name);
            activity.openUserCenter(user);
            activity.updateSummary(user);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.finish();
                }
            });
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.showToastResId(Strings.global_load_error);
                }
            });
        }
    }
}
