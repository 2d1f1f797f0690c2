package com.lansavik.module.usercenter.activity;

import android.os.Bundle;

import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.general.utils.DeviceMenu;
import com.lansavik.module.configure.Strings;

public class ShareActivity extends BaseWpPagerActivity {

    @Override
    protected boolean shouldInit() {
        setWpLayoutEnabled(false);
        return super.shouldInit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Strings.theme_menu_my_share);

        addPage(Strings.usercenter_shared, new ShareActivity$SharedFragment(), null);
        addPage(Strings.usercenter_share_reviewing, new ShareActivity$ShareReviewingFragment(), null);
        addPage(Strings.usercenter_share_unpassed, new ShareActivity$ShareUnpassedFragment(), null);

        checkNetworkRes(Strings.global_net_error);

        new DeviceMenu().showMenuKey(this);
    }
}
