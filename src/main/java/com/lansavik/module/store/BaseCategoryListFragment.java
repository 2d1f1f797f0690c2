/*
 * Base fragment that shows goods categories in a vertical RecyclerView and leaves fetching and
 * click handling to subclasses. initData injects the api field, binds the list and loading views,
 * builds the adapter and its tap listener, and records whether the network is up; onDataReady then
 * calls loadData. Subclasses pass fetched results to showCategories, and taps reach
 * onCategoryClicked through CategoryItemTouchListener. The fragment adds itself as a listener on
 * the hosting activity in onCreate and removes itself in onDestroy.
 */
package com.lansavik.module.store;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lansavik.baseui.app.Refreshable;
import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.goods.GoodsCategory;

import java.util.List;

/**
 * 分类列表。
 */
public abstract class BaseCategoryListFragment extends BaseWpFragment
        implements Refreshable {

    protected TextView loadingView;
    protected RecyclerView recyclerView;
    protected CategoryAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Inject(moduleName = "api")
    protected ApiProvider apiService;

    /**
     * Starts true and is re-read in initData; refresh compares the live network state against it
     * to decide whether to reload.
     */
    protected boolean networkAvailable = true;

    @Override
    public void onDataReady(@Nullable Bundle savedInstanceState) {
        super.onDataReady(savedInstanceState);
        loadData();
    }

    @Override
    public void initData() {
        ModuleOperator.injectFields(this, BaseCategoryListFragment.class);

        recyclerView = (RecyclerView) findTypedView(ResourceIds.category_list);
        loadingView = (TextView) findTypedView(ResourceIds.text_loading);
        setupRecyclerView();
        networkAvailable = getWpActivity().checkNetwork(false);
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getWpActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        adapter = new CategoryAdapter(getActivity());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new CategoryItemTouchListener(this, getActivity()));
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.layout_store_category;
    }

    @Override
    public void refresh() {
        // Reloads only when the network is up now but was recorded as down: offline (false)
        // followed by a connected check loads data and sets the flag true. Every other case,
        // including network up with the flag already true, sets the flag false, so the next call
        // with the network still up reloads again.
        if (getWpActivity().checkNetwork(false) && !networkAvailable) {
            loadData();
            networkAvailable = true;
        } else {
            networkAvailable = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWpActivity().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getWpActivity().removeListener(this);
    }

    protected boolean isEmpty() {
        // A missing adapter counts as empty, so this can be called before setupRecyclerView has
        // run.
        return adapter == null || adapter.getItemCount() == 0;
    }

    protected void showCategories(List<GoodsCategory> goods) {
        // A null list leaves the loading text and current rows as they are; an empty but non-null
        // list still hides the loading text.
        if (goods != null) {
            loadingView.setVisibility(View.GONE);
            adapter.setItems(goods);
        }
    }

    /**
     * Called from onDataReady and from refresh when the network comes back; results are meant to
     * be handed to showCategories.
     */
    protected abstract void loadData();

    /**
     * Receives only non-null categories: CategoryItemTouchListener drops null items and positions
     * outside the adapter's list.
     */
    protected abstract void onCategoryClicked(@NonNull GoodsCategory category);
}
