/*
 * Shared base for the paged, pull-to-refresh wallpaper grids. onCreate reads the category and type
 * arguments, onDataReady injects the api field and starts the first load, and subclasses supply
 * loadData to send the request. Responses to request ids 36 and 41 arrive in onResult and
 * onFailure, which grow or replace the adapter, advance pageState and switch the loading layout
 * between its states. Tapping an item opens PaperDetailActivity, and producePaperData publishes
 * the current items as a PaperDataChangeEvent.
 */
package com.lansavik.module.wallpaper.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.squareup.otto.Produce;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.store.BaseListFragment;
import com.lansavik.module.wallpaper.adapter.PaperListAdapter;
import com.lansavik.module.wallpaper.activity.PaperDetailActivity;
import com.lansavik.module.wallpaper.event.PaperDataChangeEvent;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.goods.GoodsCategory;
import com.lansavik.modules.wallpaper.item.WallpaperItem;
import com.lansavik.modules.wp8.util.PageResult;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * 壁纸列表界面
 *
 */
public abstract class AbsPaperListFragment extends BaseListFragment {

    private GoodsCategory category;
    private PaperListAdapter adapter;

    /**
     * 壁纸类型
     */
    private int paperType = 122;

    /**
     * Filled by ModuleOperator.injectFields in onDataReady; subclasses skip loading while it is
     * null.
     */
    @Inject(moduleName = "api")
    public ApiProvider paperApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("category")) {
                category = (GoodsCategory) args.getSerializable("category");
            }
            if (args.containsKey("type")) {
                paperType = args.getInt("type", 122);
            }
        }
    }

    @Override
    public void onDataReady(@Nullable Bundle savedInstanceState) {
        super.onDataReady(savedInstanceState);
        setRefreshEnabled(true);
        final int spanCount = paperType == 122 ? 2 : 3;
        // Injection must come before loadData below, since each loadData implementation returns
        // early when paperApi is null.
        ModuleOperator.injectFields(this, AbsPaperListFragment.class);
        createGridLayoutManager(spanCount);

        // The first load runs only while the adapter is null or empty, so a later onDataReady with
        // items present neither reloads nor resets paging.
        if (BaseRecyclerAdapter.isNullOrEmpty(this.adapter)) {
            loadingStateLayout.startLoading();
            resetPage();
            loadData(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public GoodsCategory getCategory() {
        return category;
    }

    public int getPaperType() {
        return paperType;
    }

    public long getCategoryId() {
        GoodsCategory category = getCategory();
        return category != null ? category.getCategoryId() : 0;
    }

    @Override
    public void onResult(int t, int statusCode, Header[] headers, HttpResponse2 response) {
        switch (t) {
            case 36:
            case 41:
                loadingStateLayout.stopLoading();
                pullToRefresh.onRefreshComplete();
                boolean replace = false;
                // Only a first-page response (page number 0) updates lastUpdateTime.
                if (pageState.getPageNumber() == 0) {
                    lastUpdateTime = System.currentTimeMillis();
                }
                if (ApiHelper.isPresent(response)) {
                    PageResult results = (PageResult) response.getData();
                    if (results != null && !results.isEmpty()) {
                        // A totalCount of 1 sets replace, so an existing adapter swaps its items
                        // instead of appending; any other count appends.
                        if (results.totalCount == 1) {
                            replace = true;
                        }
                        updateAdapter(results.items, replace);
                        pageState.nextPage();
                    } else {
                        // The empty view appears only if the adapter holds no items, and
                        // pageState.markEmpty is called either way.
                        updateEmptyState();
                        pageState.markEmpty();
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(int t, int arg1, Header[] arg2, HttpResponse2 arg3, Throwable arg4) {
        switch (t) {
            case 36:
            case 41:
                pullToRefresh.onRefreshComplete();
                // The error state appears only when nothing is listed; with items already shown, a
                // failed page just ends the refresh.
                if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
                    loadingStateLayout.error();
                }
                break;
        }
    }

    @Override
    public void onRequestStart(int t) {
        super.onRequestStart(t);
        if (t == 36 || t == 41) {
            if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
                loadingStateLayout.startLoading();
            }
        }
    }

    @Override
    protected void onItemTouch(View v, int pos) {
        super.onItemTouch(v, pos);
        PaperDetailActivity.start(getActivity(), pos, paperType);
        // PaperDataRunnable is posted 60 ms later on the loading layout's queue, after the detail
        // activity has been started.
        loadingStateLayout.postDelayed(new PaperDataRunnable(this), 60L);
    }

    @Produce
    public PaperDataChangeEvent producePaperData() {
        // The items go into a new list so the event does not share the adapter's list object.
        List<WallpaperItem> infos = new ArrayList<>(adapter.items.size());
        infos.addAll(adapter.items);
        return new PaperDataChangeEvent(infos);
    }

    private void updateAdapter(List<WallpaperItem> result, boolean replace) {
        // The first result creates the adapter; if the fragment has no activity, no adapter is
        // made and the result is dropped.
        if (adapter == null) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            adapter = new PaperListAdapter(activity, result, paperType);
            pullToRefresh.getRefreshableView().setAdapter(adapter);
        } else {
            if (!replace) {
                adapter.addItems(result);
            } else {
                adapter.setItems(result);
            }
        }
        updateEmptyState();
    }

    public void updateEmptyState() {
        if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
            //应该为空状态
            loadingStateLayout.empty();
        }
    }


    /** Pull-down reload and pull-up paging on or off. */
    protected void setRefreshEnabled(boolean enabled) {
        pullToRefresh.setMode(enabled ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.DISABLED);
    }
}
