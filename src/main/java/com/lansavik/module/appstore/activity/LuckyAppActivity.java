package com.lansavik.module.appstore.activity;

import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.fragment.LuckyAppListFragment;

/**
 * The app store of the lucky channels: one page, the ad wall's apps.
 */
public class LuckyAppActivity extends BaseWpPagerActivity {

    @Override
    protected void initViews() {
        super.initViews();
        setTitle(AppStoreResourceIds.launcher_cell_luck);
        addPage(AppStoreResourceIds.launcher_cell_luck, new LuckyAppListFragment(), null);
    }
}
