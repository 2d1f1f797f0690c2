/*
 * Shows popular apps mixed with categories in a three-column grid. loadData requests categories
 * (request id 54) only until some are held, and always requests up to 60 recommended apps (id 56).
 * onResult stores each response in its own field. Once both the app page and the category list are
 * non-empty, it starts a NecessaryListBuildThread with this fragment. Taps on category cells open
 * CategoryAppsActivity; taps on app cells report stats under "necessary" and open the market page.
 */
package com.lansavik.module.appstore.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.module.appstore.activity.CategoryAppsActivity;
import com.lansavik.module.appstore.adapter.MixedListAdapter;
import com.lansavik.module.appstore.b.AppStoreLauncher;
import com.lansavik.module.store.BaseListFragment;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.discover.model.AppCategory;
import com.lansavik.modules.discover.model.RecommendedApp;
import com.lansavik.modules.goods.GoodsCategory;
import com.lansavik.modules.wp8.util.PageResult;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.apache.http.Header;

/**
 * 热门应用和分类混合排列
 */
public class NecessaryListFragment extends BaseListFragment {

    @Inject(moduleName = "api")
    protected ApiProvider apiClient;
    protected MixedListAdapter adapter;
    private AppStoreLauncher launcher;
    /**
     * Kept across requests, so the category list is fetched once and then reused for every merge.
     */
    protected List<AppCategory> categories;
    /**
     * Holds only the latest app page; each response with id 56 overwrites it.
     */
    protected PageResult<RecommendedApp> pageResult;

    @Override
    public void onDataReady(@Nullable Bundle state) {
        super.onDataReady(state);
        ModuleOperator.injectFields(this);
        if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
            loadingStateLayout.startLoading();
            resetPage();
            loadData(true);
            // The launcher is created only on this first-load path, and onItemTouch uses it for
            // every app tap.
            launcher = new AppStoreLauncher(getContext());
        }

        RecyclerView listView = pullToRefresh.getRefreshableView();
        GridLayoutManager mGridLayoutManager = createGridLayoutManager(3);
        // The adapter is created here on every call, so the emptiness check above sees the
        // previous call's adapter, or null on the first call.
        adapter = new MixedListAdapter(getActivity(), Collections.emptyList());
        listView.setAdapter(adapter);
        mGridLayoutManager.setSpanSizeLookup(new NecessarySpanSizeLookup(this, mGridLayoutManager));

    }

    @Override
    protected void loadData(boolean show) {
        if (apiClient != null) {
            // Categories are requested only while none are held; the app list is requested on
            // every call, with a page size of 60.
            if(categories==null || categories.isEmpty()){
                apiClient.getContentApi().getCategories(getHttpHandler());
            }
            apiClient.getContentApi().getRecommendApps(
                    "launcher8_necessary", 0, 0, getPageCount(),
                    60,"appcool", getHttpHandler());
            if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
                loadingStateLayout.startLoading();
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(int which, int code, Header[] headers, HttpResponse2 response) {
        super.onResult(which, code, headers, response);
        // Responses are told apart by request id: 54 carries categories and 56 carries the app
        // page. Responses with any other id only reach the merge check below.
        if(which == 54){
            if (ApiHelper.isPresent(response)) {
                categories = (List<AppCategory>) response.getData();
                CategoryListFragment.removeHiddenCategories(categories);
            }
        }else if(which == 56){
            loadingStateLayout.stopLoading();
            pullToRefresh.j();
            if (pageState.getPage() == 0) {
                lastUpdateTime = System.currentTimeMillis();
            }

            if (ApiHelper.isPresent(response)) {
                pageResult = (PageResult<RecommendedApp>) response.getData();
                if (pageResult == null || pageResult.isEmpty()) {
                    showEmptyState();
                }
                // Paging is marked loaded after any app response that is present, empty or not,
                // whereas AbsAppListFragment advances the page on a non-empty result.
                pageState.markLoaded();
            }
        }
        // The thread starts only when both stored results are non-empty. Whatever order the two
        // responses arrive in, it first runs after the second one, and again on every later
        // response while both stay filled.
        Thread mTask = new NecessaryListBuildThread(this, "do merge list");
        if(this.pageResult!=null && !pageResult.isEmpty() && this.categories!=null && !this.categories.isEmpty()){
            mTask.start();
        }
    }

    @Override
    public void onResultError(int which, int code, Header[] headers,
                              HttpResponse2 response, Throwable throwable) {
            // Errors from either request are handled the same way, because which is not checked.
            pullToRefresh.j();
            if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
                loadingStateLayout.error();
            }
    }

    @Override
    protected void onItemTouch(View v, int pos) {
        super.onItemTouch(v, pos);

        // The adapter decides whether a position holds a category or an app, and the item is cast
        // to match.
        if (adapter.isCategoryItem(pos)) {
            GoodsCategory category = (GoodsCategory) adapter.getItem(pos);
            Intent intent = new Intent(getContext(), CategoryAppsActivity.class);
            intent.putExtra("com.lansavik.module.appstore.category", category);
            startActivity(intent);
        } else {
            RecommendedApp app = (RecommendedApp) adapter.getItem(pos);
            StatsReporter.getInstance().appClick(pos, app.getPackageName(), "necessary");
            launcher.openAppItem(app);
        }
    }

    // called by the merge thread with the merged app and category list
    void applyItems(List<Serializable> items, boolean replace) {
        // Raw List casts are used because the merged list holds both apps and categories.
        if (!replace) {
            adapter.addItems((List) items);
        } else {
            adapter.setItems((List) items);
        }
        showEmptyState();
    }

    public void showEmptyState() {
        if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
            loadingStateLayout.empty();
        }
    }

}
