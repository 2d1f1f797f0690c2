/*
 * Base class for paged app grids. Subclasses set requestCode and implement getSourceName and
 * loadData; this class handles responses, click stats and opening market pages. On the first
 * data-ready call it injects the API client, starts loading, and creates the adapter and the
 * launcher. A response whose id matches requestCode stops the loading UI, appends or replaces
 * items, and advances the page. A tap on an item reports it under the subclass's source name and
 * opens the app's market page.
 */
package com.lansavik.module.appstore.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.module.appstore.adapter.AppListAdapter;
import com.lansavik.module.appstore.b.AppStoreLauncher;
import com.lansavik.module.store.BaseListFragment;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.discover.model.RecommendedApp;
import com.lansavik.modules.wp8.util.PageResult;

import java.util.Collections;
import java.util.List;

import org.apache.http.Header;

public abstract class AbsAppListFragment extends BaseListFragment {

    @Inject(moduleName = "api")
    protected ApiProvider apiClient;
    protected AppListAdapter adapter;
    /**
     * Subclasses set this to their request id; onResult and onResultError ignore responses with
     * any other id.
     */
    protected int requestCode;
    private AppStoreLauncher storeLauncher;
    private String source;

    @Override
    public void onDataReady(@Nullable Bundle state) {
        super.onDataReady(state);
        // Injection runs before loadData below, because subclass loadData implementations read
        // apiClient.
        ModuleOperator.injectFields(this, AbsAppListFragment.class);
        source = getSourceName();

        // Loading, the launcher and the adapter are set up only while the adapter is missing or
        // empty, so a later call with a filled adapter keeps its items and does not reload.
        if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
            loadingStateLayout.startLoading();
            resetPage();
            loadData(true);
            storeLauncher = new AppStoreLauncher(getContext());
            adapter = new AppListAdapter(getContext(), Collections.emptyList());
        }

        createGridLayoutManager(3);
        RecyclerView listView = pullToRefresh.getRefreshableView();
        listView.setAdapter(adapter);
    }

    @Override
    protected void onItemTouch(View v, int pos) {
        super.onItemTouch(v, pos);
        RecommendedApp app = adapter.getItem(pos);
        StatsReporter.getInstance().appClick(pos, app.getPackageName(), source);
        storeLauncher.openAppItem(app);
    }

    // 子类重写
    public abstract String getSourceName();

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(int which, int code, Header[] headers, HttpResponse2 response) {
        super.onResult(which, code, headers, response);
        if (which == requestCode) {
            loadingStateLayout.stopLoading();
            pullToRefresh.j();
            // Only page 0 stands for a fresh first page, so only then is the last update time
            // stamped.
            if (pageState.getPage() == 0) {
                lastUpdateTime = System.currentTimeMillis();
            }

            if (ApiHelper.isPresent(response)) {
                PageResult<RecommendedApp> result = (PageResult<RecommendedApp>) response.getData();
                if (result == null || result.isEmpty()) {
                    showEmptyState();
                    pageState.markLoaded();
                } else {
                    // A total count of exactly 1 replaces the list; any other count appends the
                    // page after the items already shown.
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
        if (which == requestCode) {
            pullToRefresh.j();
            // The error layout appears only when nothing is displayed, so items already loaded
            // stay visible after a failed page.
            if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
                loadingStateLayout.error();
            }
        }
    }

    /**
     * After appending or replacing, the empty state shows only if the adapter is still empty, for
     * example after a replace with an empty list.
     */
    protected void applyItems(List<RecommendedApp> items, boolean replace) {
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
