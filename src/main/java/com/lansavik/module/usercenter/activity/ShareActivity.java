/*
 * Shows the user's shares in three pager tabs: shared, under review and not passed. Each tab is an
 * AbsThemeListFragment subclass that differs only in its list type (1, 2 or 0), its empty-state
 * text and the type passed to getShareList. When the event bus delivers a BaseEvent, each tab
 * clears its list and fetches again.
 */
package com.lansavik.module.usercenter.activity;

import android.os.Bundle;

import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.general.utils.DeviceMenu;
import com.lansavik.general.utils.BusProvider;
import com.lansavik.module.configure.Strings;

public class ShareActivity extends BaseWpPagerActivity {

    @Override
    protected boolean shouldInit() {
        // The Wp layout is turned off before the base class decides whether to initialise.
        setWpLayoutEnabled(false);
        return super.shouldInit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Strings.theme_menu_my_share);

        // Tab order is set here; each fragment class fixes its own list type independently of its
        // position.
        addPage(Strings.usercenter_shared, new SharedFragment(), null);
        addPage(Strings.usercenter_share_reviewing, new ShareReviewingFragment(), null);
        addPage(Strings.usercenter_share_unpassed, new ShareUnpassedFragment(), null);

        checkNetworkRes(Strings.global_net_error);

        new DeviceMenu().showMenuKey(this);
    }

    public static class ShareReviewingFragment extends AbsThemeListFragment {

        @Override
        protected void initData() {
            super.initData();
            // Both listType and the second argument to getShareList in fetchData are 2 for this
            // tab.
            listType = 2;
            // The empty text is the usercenter_share_null format filled in with this tab's title.
            loadingView.setEmptyText(getString(Strings.usercenter_share_null, getString(Strings.usercenter_share_reviewing)));
        }

        @Override
        protected void fetchData(boolean isLoadMore) {
            // isLoadMore is ignored and the page comes from getCurrentPage. Nothing is requested
            // while api is null.
            if (api != null) {
                api.getAppApi().getShareList(user.getSsoLogin(), 2,
                        getCurrentPage(), getHttpHandler());
            }
        }

        @com.squareup.otto.Subscribe
        public void onShareSuccess(BusProvider.BaseEvent event) {
            loadingView.startLoading();
            resetList();
            fetchData(true);
        }
    }

    public static class ShareUnpassedFragment extends AbsThemeListFragment {

        @Override
        protected void initData() {
            super.initData();
            // Both listType and the getShareList type are 0 for this tab.
            listType = 0;
            loadingView.setEmptyText(getString(Strings.usercenter_share_null, getString(Strings.usercenter_share_unpassed)));
        }

        @Override
        protected void fetchData(boolean isLoadMore) {
            if (api != null) {
                api.getAppApi().getShareList(user.getSsoLogin(), 0,
                        getCurrentPage(), getHttpHandler());
            }
        }

        @com.squareup.otto.Subscribe
        public void onShareSuccess(BusProvider.BaseEvent event) {
            loadingView.startLoading();
            resetList();
            fetchData(true);
        }
    }

    public static class SharedFragment extends AbsThemeListFragment {

        @Override
        protected void initData() {
            super.initData();
            // Both listType and the getShareList type are 1 for this tab.
            listType = 1;
            loadingView.setEmptyText(getString(Strings.usercenter_share_null, getString(Strings.usercenter_shared)));
        }

        @Override
        protected void fetchData(boolean isLoadMore) {
            if (api != null) {
                api.getAppApi().getShareList(user.getSsoLogin(), 1,
                        getCurrentPage(), getHttpHandler());
            }
        }

        @com.squareup.otto.Subscribe
        public void onShareSuccess(BusProvider.BaseEvent event) {
            loadingView.startLoading();
            resetList();
            fetchData(true);
        }
    }
}
