/*
 * Base for paged store lists shown in a pull-to-refresh RecyclerView wrapped in a loading-state
 * layout. A pull from the start restarts the page counter, calls loadData(true) and updates the
 * "last updated" label; a pull from the end calls loadData(false) only while pageState reports
 * more pages. Reloads also come from the loading layout's error and empty retry callbacks, and
 * from refresh when the network returns. Subclasses implement loadData and may override
 * onItemTouch and onLoadMore. The fragment adds itself as a listener on the hosting activity in
 * onCreate and removes itself in onDestroy.
 */
package com.lansavik.module.store;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.lansavik.baseui.adapter.RecyclerItemClickListener;
import com.lansavik.baseui.adapter.SpacingItemDecoration;
import com.lansavik.baseui.app.Refreshable;
import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.DimenRes;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.store.anim.ListItemAnimator;
import com.lansavik.modules.wp8.util.StepCounter;
import com.lansavik.logging.Logger;

import z.hol.loadingstate.LoadingStateLayout.ReloadingListener;
import z.hol.loadingstate.LoadingStateLayout.State;
import z.hol.loadingstate.view.SimpleViewWithLoadingState;

/**
 * 商店列表页
 */
public abstract class BaseListFragment
        extends BaseWpFragment
        implements PullToRefreshBase.OnRefreshListener<RecyclerView>, Refreshable,
        ReloadingListener {

    protected AppComponents components;
    protected PullToRefreshRecyclerView pullToRefresh;
    protected RecyclerItemClickListener touchListener;
    public SimpleViewWithLoadingState loadingStateLayout;
    /**
     * Paging state shared with subclasses: getPageCount returns its next value and resetPage
     * restarts it.
     */
    public StepCounter pageState = new StepCounter();
    private boolean networkAvailable = true;
    /**
     * Set in onCreate and again after each pull from the start, so the label always measures from
     * the previous refresh.
     */
    protected long lastUpdateTime = 0;

    @Override
    protected int getLayoutId() {
        return LayoutIds.layout_store_list_page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWpActivity().addListener(this);

        networkAvailable = getWpActivity().checkNetwork(false);
        lastUpdateTime = System.currentTimeMillis();
    }

    @Override
    protected void initData() {
        components = new AppComponents(getActivity());

        loadingStateLayout = (SimpleViewWithLoadingState) findTypedView(ResourceIds.list);
        loadingStateLayout.setReloadingListener(this);
        pullToRefresh = (PullToRefreshRecyclerView) loadingStateLayout.getDataView();
        // BOTH enables pulls from the start and from the end, the two branches that onRefresh
        // handles.
        pullToRefresh.setMode(PullToRefreshBase.Mode.BOTH);

        RecyclerView content = pullToRefresh.getRefreshableView();
        touchListener = new ListItemTouchListener(this, getActivity());
        content.addOnItemTouchListener(touchListener);

        pullToRefresh.setOnRefreshListener(this);

        ListItemAnimator animator = new ListItemAnimator();
        content.setItemAnimator(animator);
        animator.setSupportsChangeAnimations(false);
        animator.setAddDuration(500);
        animator.setRemoveDuration(500);
        animator.setMoveDuration(500);
    }

    protected GridLayoutManager createGridLayoutManager(int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(getWpActivity(), spanCount);
        RecyclerView content = this.pullToRefresh.getRefreshableView();
        // Item spacing is a third of the container padding in pixels; for example, 36 px of
        // padding gives 12 px gaps.
        int itemSpace = getResources().getDimensionPixelSize(DimenRes.container_padding) / 3;
        content.addItemDecoration(new SpacingItemDecoration(itemSpace));
        content.setLayoutManager(layoutManager);
        return layoutManager;
    }

    @Override
    public void refresh() {
        BaseWpActivity activity = getWpActivity();
        // Skips the call when there is no activity, or when initData has not yet bound
        // loadingStateLayout.
        if (activity != null && loadingStateLayout != null) {
            // Reloads only on a change from offline to online, and only while the layout shows
            // EMPTY or ERROR, so a list that already has data is kept. With the network up and the
            // flag already true nothing changes; with the network down the flag goes false.
            if (activity.checkNetwork(false) && !networkAvailable) {
                if (Logger.isEnabled()) {
                    Logger.getDebugLogger().debug("onNetWorkChange");
                }
                State state = loadingStateLayout.getState();
                if (state == State.EMPTY || state == State.ERROR) {
                    loadData(true);
                }
                networkAvailable = true;
            } else if (!activity.checkNetwork(false)) {
                networkAvailable = false;
            }
        }
    }

    protected void onItemTouch(View view, int position) {

    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // A pull from the start is a full refresh: the page counter is restarted before
        // loadData(true), so the subclass fetches from the first page.
        if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
            refreshView.k();
            resetPage();
            loadData(true);

            // 更新"最后更新时间"
            long currentTime = System.currentTimeMillis();
            // Whole minutes since the last refresh, truncated: 150,000 ms gives 150 / 60 = 2, so
            // the "minutes ago" text is used. At 45,000 ms the minute count is 0, so the seconds
            // branch shows 45 instead.
            int delta = (int)(currentTime - lastUpdateTime) / 1000 / 60;
            if (delta > 0) {
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                        getString(AppStoreResourceIds.global_minutes_ago, delta));
            } else {
                delta = (int)(currentTime - lastUpdateTime) / 1000;
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                        getString(AppStoreResourceIds.global_seconds_ago, delta));
            }
            lastUpdateTime = currentTime;
        } else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
            // When pageState reports no more pages, loadData is not called.
            if (pageState.hasMore()) {
                refreshView.setFootRefreshing(true);
                loadData(false);
            } else {
                refreshView.j();
            }
            // Runs on every pull from the end, whether or not a page was requested.
            onLoadMore();
        }
    }

    protected void onLoadMore() {

    }

    /**
     * Called with true for a pull from the start, an error or empty retry, and a reconnect; called
     * with false only for a pull from the end while more pages remain.
     */
    protected abstract void loadData(boolean refresh);

    @Override
    public void onErrorReloading() {
        // Both retry callbacks reload with refresh=true, but unlike a pull from the start they do
        // not restart pageState.
        loadData(true);
    }

    @Override
    public void onEmptyReloading() {
        onErrorReloading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getWpActivity().removeListener(this);
    }

    public int getPageCount(){
        return pageState.getNext();
    }

    public void resetPage(){
        pageState.restart();
    }
}
