package com.lansavik.module.usercenter.activity;

import com.lansavik.general.utils.BusProvider;
import com.lansavik.module.configure.Strings;

public class ShareActivity$SharedFragment extends AbsThemeListFragment {

    @Override
    protected void initData() {
        super.initData();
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
