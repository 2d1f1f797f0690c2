/*
 * Theme store screen built as a paged activity. It enables the paged layout before base
 * initialization, then adds five pages in order: LocalThemeFragment, ThemeFeaturedFragment and
 * three CategoryThemesActivity fragments (hot free, hot charged, new). Finally it runs a network
 * check with a theme-specific error message and shows the menu key.
 */
package com.lansavik.module.themes;

import android.os.Bundle;

import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.general.utils.DeviceMenu;
import com.lansavik.module.appstore.AppStoreResourceIds;

public class ThemesActivity extends BaseWpPagerActivity {

    @Override
    protected boolean shouldInit() {
        // The flag is set before super.shouldInit so the base class sees it during initialization.
        setWpLayoutEnabled(true);
        return super.shouldInit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(AppStoreResourceIds.launcher_cell_theme);
        addPage(AppStoreResourceIds.global_category_local, new LocalThemeFragment(), null);
        addPage(AppStoreResourceIds.theme_category_featured, new ThemeFeaturedFragment(), null);
        addPage(AppStoreResourceIds.global_category_hot_free, new CategoryThemesActivity.HotFreeThemeFragment(), null);
        addPage(AppStoreResourceIds.global_category_hot_pay, new CategoryThemesActivity.HotChargedThemeFragment(), null);
        addPage(AppStoreResourceIds.global_category_newest, new CategoryThemesActivity.NewThemeFragment(), null);

        checkNetworkRes(AppStoreResourceIds.theme_error_network);
        new DeviceMenu().showMenuKey(this);
    }
}
