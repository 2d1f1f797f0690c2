/*
 * Shows ads in a grid instead of store apps. loadData reads two ids from channel metadata, passes
 * them to a_2.a, then calls a_2.a with the activity and a LuckyAppAdListener and keeps the result
 * as adwall. That listener later delivers the ads into showAds. Pull-to-refresh is disabled, and
 * the first grid cell spans all three columns. Taps are forwarded to adwall by position.
 */
package com.lansavik.module.appstore.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lansavik.general.ChannelUtils;
import com.lansavik.module.store.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消费应用的
 */
public class LuckyAppListFragment extends BaseListFragment {

    private LuckyAppListAdapter adapter;
    private com.bridetia.android.adwall.d adwall;

    @Override
    protected void loadData(boolean show) {
        if (LuckyAppListAdapter.isNullOrEmpty(adapter)) {
            loadingStateLayout.startLoading();
        }
        FragmentActivity activity = getActivity();
        String appId = ChannelUtils.getMetaData(activity, "YEAH_APP_ID", "YOUR_YEAH_APP_ID");
        String slotId = ChannelUtils.getMetaData(activity, "SLOT_ID_NATIVE", "YOUR_SLOT_ID_NATIVE");

        com.bridetia.android.b.a_2.a(appId, slotId);
        adwall = com.bridetia.android.b.a_2.a(getActivity(), new LuckyAppAdListener(this));
    }

    @Override
    protected void initData() {
        super.initData();

        // An empty adapter is created here, so showAds normally only swaps its items; the branch
        // there that builds a new adapter covers the case where none exists yet.
        adapter = new LuckyAppListAdapter(this, getActivity(), new ArrayList<>());
        pullToRefresh.setMode(PullToRefreshBase.Mode.DISABLED);
        RecyclerView listView = pullToRefresh.getRefreshableView();

        GridLayoutManager layoutManager = createGridLayoutManager(3);
        layoutManager.setSpanSizeLookup(new LuckyAppSpanSizeLookup(this));
        listView.setAdapter(adapter);
    }

    @Override
    public void onDataReady(@Nullable Bundle state) {
        super.onDataReady(state);
        // Loads on every onDataReady, unlike the store lists, which load only while their adapter
        // is empty.
        loadData(true);
    }

    @Override
    protected void onItemTouch(View v, int pos) {
        if (!LuckyAppListAdapter.isNullOrEmpty(adapter)) {
            // The tap position is passed to adwall unchanged, and only while the adapter has
            // items.
            adwall.a(pos);
        }
    }

    void showAds(List<HashMap<String, String>> ads) {
        if (adapter != null) {
            adapter.setItems(ads);
        } else {
            adapter = new LuckyAppListAdapter(this, getActivity(), ads);
            RecyclerView listView = pullToRefresh.getRefreshableView();
            listView.setAdapter(adapter);
        }
    }
}
