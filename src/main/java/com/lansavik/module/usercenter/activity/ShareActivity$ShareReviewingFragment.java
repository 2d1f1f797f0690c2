package com.lansavik.module.usercenter.activity;

import com.lansavik.general.utils.BusProvider;
import com.lansavik.module.configure.Strings;

public class ShareActivity$ShareReviewingFragment extends AbsThemeListFragment {

    @Override
    protected void initData() {
        super.initData();
        listType = 2;
        loadingView.setEmptyText(getString(Strings.usercenter_share_null, getString(Strings.usercenter_share_reviewing)));
    }

    @Override
    protected void fetchData(boolean isLoadMore) {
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
