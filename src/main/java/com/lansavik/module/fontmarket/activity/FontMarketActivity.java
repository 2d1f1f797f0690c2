/*
 * Hosts the font market as a pager screen with a local-fonts page and an online-fonts page, titled
 * from the app-store resources. The font SDK singleton gets a_2.b().c() when the screen is created
 * and a_2.b().d() when it is destroyed. The screen's display is reported to statistics once its
 * views are set up.
 */
package com.lansavik.module.fontmarket.activity;

import android.os.Bundle;

import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.fontmarket.fragment.LocalFontFragment;
import com.lansavik.module.fontmarket.fragment.OnlineFontFragment;
import com.torberio.fontsdk.a_2;

/**
 * 字体市场主页
 */
public class FontMarketActivity extends BaseWpPagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a_2.b().c();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        a_2.b().d();
    }

    @Override
    protected void initViews() {
        setWpLayoutEnabled(false);
        super.initViews();

        setTitle(AppStoreResourceIds.font_market_main_title);
        addPage(AppStoreResourceIds.font_market_local, new LocalFontFragment(), null);
        addPage(AppStoreResourceIds.font_market_online, new OnlineFontFragment(), null);
        checkNetworkRes(AppStoreResourceIds.global_net_error);
        StatsReporter.getInstance().fontMarketShow();
    }
}
