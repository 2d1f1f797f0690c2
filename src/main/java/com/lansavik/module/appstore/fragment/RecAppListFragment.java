/*
 * Shows a banner slider above recommended apps in a three-column grid. loadData requests home
 * banners (request id 57) while the adapter has no items, and recommended apps 21 per page (id
 * 56). Banner responses set the adapter's banners; app responses append or replace its items and
 * advance the page. Item and banner clicks go to RecAppClickListener and BannerClickListener, both
 * built with this fragment.
 */
package com.lansavik.module.appstore.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.daimajia.slider.library.b.f;
import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.module.appstore.MenuIds;
import com.lansavik.module.appstore.adapter.BannerListAdapter;
import com.lansavik.module.appstore.b.AppStoreLauncher;
import com.lansavik.module.store.BaseListFragment;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.discover.model.RecommendedApp;
import com.lansavik.modules.wp8.util.PageResult;

import java.util.Collections;
import java.util.List;

import org.apache.http.Header;

/**
 * 精品推荐
 */
public class RecAppListFragment extends BaseListFragment{

    @Inject(moduleName = "api")
    protected ApiProvider apiClient;
    protected BannerListAdapter adapter;
    /**
     * Created again on every onDataReady with the current context.
     */
    AppStoreLauncher launcher;

    @Override
    public void onDataReady(@Nullable Bundle state) {
        super.onDataReady(state);
        ModuleOperator.injectFields(this);
        if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
            loadingStateLayout.startLoading();
            resetPage();
            loadData(true);
        }

        // A new empty adapter with both listeners is set on every call, so the emptiness check
        // above reads the previous call's adapter, or null the first time.
        adapter = new BannerListAdapter(getActivity(), Collections.emptyList());
        adapter.setSliderListener(bannerListener);
        adapter.setItemClickListener(adapterListener);
        GridLayoutManager mGridLayoutManager = createGridLayoutManager(3);
        mGridLayoutManager.setSpanSizeLookup(new RecAppSpanSizeLookup(this));
        RecyclerView listView = pullToRefresh.getRefreshableView();
        listView.setAdapter(adapter);
        listView.setItemAnimator(null);
        // Removes the base class's item touch listener from the list; item clicks are wired
        // through the adapter's click listener set above.
        listView.removeOnItemTouchListener(touchListener);
        launcher= new AppStoreLauncher(getContext());
    }

    /**
     * Field initializers run before onDataReady, so both listeners exist when the adapter is built
     * there.
     */
    private ClickPositionListener adapterListener = new RecAppClickListener(this);
    private f bannerListener = new BannerClickListener(this);

    @Override
    protected void loadData(boolean show) {
        // adapter is null on the very first load, so that case is checked first, before any call
        // on it, including getItems below.
        if (adapter == null|| BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
            loadingStateLayout.startLoading();
        }
        if (apiClient != null) {
            // Banners are fetched only while the adapter has no items; recommended apps are
            // fetched on every call.
            if(adapter == null|| adapter.getItems().isEmpty()){
                apiClient.getContentApi().getHomeBanners("launcher8_homebanner", getHttpHandler());
            }
            apiClient.getContentApi().getRecommendApps(
                    "launcher8_grocery", 0, 0, getPageCount(),
                    21,"appcool", getHttpHandler());
        }
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuIds.menu_app_list, menu);
        super.onCreateMenu(menu, inflater);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(int which, int code, Header[] headers, HttpResponse2 response) {
        super.onResult(which, code, headers, response);
        // Loading stops on every response, whether banner or app, before the id is checked.
        loadingStateLayout.stopLoading();

        if(which==57){
            if (ApiHelper.isPresent(response)) {
                List items = (List) response.getData();
                // A null or empty banner list leaves the current banners as they are.
                if(items!=null && !items.isEmpty()){
                    adapter.setBanners(items);
                }
            }
        }else if(which==56){
            pullToRefresh.j();
            if (pageState.getPage() == 0) {
                lastUpdateTime = System.currentTimeMillis();
            }

            if (ApiHelper.isPresent(response)) {
                PageResult<RecommendedApp> result = (PageResult<RecommendedApp>) response.getData();
                if (result == null || result.isEmpty()) {
                    showEmptyState();
                    pageState.markLoaded();
                } else {
                    // A total count of exactly 1 replaces the items; any other count appends the
                    // page.
                    boolean replace = result.totalCount == 1;
                    applyItems(result.items, replace);
                    pageState.increasePage();
                }
            }
        }
    }

    @Override
    public void onResultError(int which, int code, Header[] headers,
                              HttpResponse2 response, Throwable throwable) {
        // Failures of either request are handled the same way, and the error layout shows only
        // when nothing is displayed.
        pullToRefresh.j();
        if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
            loadingStateLayout.error();
        }
    }

    private void applyItems(List<RecommendedApp> items, boolean replace) {
        if (!replace) {
            adapter.addItems(items);
        } else {
            adapter.setItems(items);
        }

        showEmptyState();
    }

    public void showEmptyState() {
        if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
            loadingStateLayout.empty();
        }
    }
}
