/*
 * Base class for paged grids of online themes. initData injects the api provider and sets up a
 * three-column grid, onActivityCreated reads an optional "category" argument, and onDataReady
 * starts the first page load when nothing is shown yet. Subclasses supply loadData, which requests
 * themes for getCategoryId(). Responses with request code 3 come back to onRequestSuccess or
 * onRequestFailure, which stop the loading and refresh indicators and pass pages to updateThemes.
 * The adapter is created from the first page and later replaced or extended, and the empty, error
 * and loading views all depend on whether it holds items.
 */
package com.lansavik.module.themes;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.logging.Logger;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.module.appstore.MenuIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.store.BaseListFragment;
import com.lansavik.module.themes.adapter.ThemeListAdapter;
import com.lansavik.module.themes.navigation.ThemeNavigatorImpl;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.goods.GoodsCategory;
import com.lansavik.modules.theme.model.ThemeItem;
import com.lansavik.modules.wp8.util.PageResult;

import java.util.List;

import org.apache.http.Header;

public abstract class AbsThemeListFragment extends BaseListFragment {
    /**
     * Set only from the "category" argument. It stays null when the fragment is opened without
     * one, and getCategoryId then returns 0.
     */
    private GoodsCategory category;

    /**
     * Filled by ModuleOperator.injectFields in initData. The subclasses skip their request while
     * it is still null.
     */
    @Inject(moduleName = "api")
    protected ApiProvider themeApi;

    @Override
    protected void initData() {
        super.initData();

        // Passes AbsThemeListFragment.class, the class that declares themeApi, together with the
        // subclass instance.
        ModuleOperator.injectFields(this, AbsThemeListFragment.class);

        setMenuEnabled(true);

        createGridLayoutManager(3);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("category")) {
            category = (GoodsCategory) bundle.getSerializable("category");
            Logger.getInfoLogger().info(category.toString());
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDataReady(@Nullable Bundle savedInstanceState) {
        super.onDataReady(savedInstanceState);

        // Loading runs only when the adapter is null or empty. A fragment that already shows
        // themes keeps them instead of fetching page one again.
        if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
            loadingStateLayout.startLoading();
            resetPage();
            loadData(true);
        }

    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuIds.menu_theme_list, menu);
        super.onCreateMenu(menu, inflater);
    }

    @Override
    public boolean onPrepareMenu(Menu menu) {
        // The theme-store item is made checkable only when the host activity is a
        // CategoryThemesActivity.
        if (CategoryThemesActivity.class.isInstance(getWpActivity())) {
            menu.getItem(ResourceIds.menu_theme_store).setCheckable(true);
        }
        return super.onPrepareMenu(menu);
    }

    @Override
    public boolean onItemSelected(MenuItem item) {
        int res = item.getItemId();

        if (res == ResourceIds.menu_search) {
            startActivity(new Intent(getWpActivity(), ThemeSearchActivity.class));

        } else if (res == ResourceIds.menu_download_manager) {
            components.triggerDownload(121);
        } else if (res == ResourceIds.menu_setting) {
            components.refreshConfigure(0);
        } else if (res == ResourceIds.menu_theme_store) {
            // Opens the themes screen at currentPage 2 with FLAG_ACTIVITY_CLEAR_TOP. If that
            // activity is already in the task, it is brought forward and the activities above it
            // are closed.
            Intent intent = new ThemeNavigatorImpl().getThemesIntent(getActivity());
            intent.putExtra("currentPage", 2);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        }

        return super.onItemSelected(item);
    }


    public GoodsCategory getCategory() {
        return category;
    }


    /**
     * Returns 0 when no category was passed, and the subclasses send that 0 as the category id.
     */
    public long getCategoryId() {
        GoodsCategory category = getCategory();
        return category == null ? 0 : category.getCategoryId();
    }


    @Override
    public void onRequestSuccess(int what, int statusCode, Header[] headers, HttpResponse2 response) {
        switch (what) {
            // Only responses with what == 3 are handled. onRequestFailure and onStateChanged check
            // the same code.
            case 3:
                loadingStateLayout.stopLoading();
                pullToRefresh.stopRefreshing();

                if (ApiHelper.isSuccess(response)) {
                    PageResult themes = (PageResult) response.getData();

                    // A missing or empty page ends here with the empty state. Items already in the
                    // adapter are kept, and updateEmptyState shows the empty view only if the
                    // adapter holds none.
                    if (themes == null || themes.isEmpty()) {
                        Logger.getDebugLogger().debug("themes.isDataEmpty()");

                        updateEmptyState();
                        pageState.showEmpty();

                        break;
                    }


                    Logger.getDebugLogger().debug("!themes.isDataEmpty()");

                    // The second argument is true only when totalCount equals 1. In updateThemes,
                    // true replaces the adapter contents and false appends to them.
                    updateThemes((List<ThemeItem>) themes.items, themes.totalCount == 1);

                    pageState.showContent();

                }
                break;
        }
    }

    @Override
    public void onRequestFailure(int what, int statusCode, Header[] headers, HttpResponse2 response, Throwable throwable) {
        switch (what) {
            case 3:
                Logger.getDebugLogger().debug("error Net.CODE_THEME_LIST");

                pullToRefresh.stopRefreshing();

                // The error view appears only when nothing has been loaded yet, so a failed later
                // page leaves the current items visible.
                if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
                    loadingStateLayout.error();
                }
                break;
        }
    }


    @Override
    public void onStateChanged(int requestCode) {
        super.onStateChanged(requestCode);
        // A state change for code 3 shows the loading indicator only while the list is still
        // empty.
        if (requestCode == 3 && BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
            loadingStateLayout.startLoading();
        }
    }

    ThemeListAdapter adapter;

    @Override
    public void onItemTouch(View view, int index) {
        // The click is handled 400 ms later by an ItemClickRunnable that carries this fragment and
        // the index, posted on the touched view.
        view.postDelayed(new ItemClickRunnable(this, index), 400L);
    }

    public void openThemeDetail(ThemeItem item) {
        ThemeDetailPageActivity.start(getActivity(), item);
    }

    /**
     * Example: the first page arrives while adapter is null, so a ThemeListAdapter is built from
     * it and attached to the list. A later page with isStart false is appended through addItems,
     * and one with isStart true replaces the items through setItems.
     */
    private void updateThemes(List<ThemeItem> themes, boolean isStart) {
        if (adapter == null) {
            FragmentActivity activity = getActivity();
            // A detached fragment has no activity to build the adapter with. The page is dropped
            // and the empty state is left unchanged.
            if (activity == null) {
                return;
            }
            adapter = new ThemeListAdapter(activity, themes);
            pullToRefresh.getRefreshableView().setAdapter(adapter);
        } else if (!isStart) {
            adapter.addItems(themes);
        } else {
            adapter.setItems(themes);
        }
        updateEmptyState();
    }


    public void updateEmptyState() {
        if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
            loadingStateLayout.empty();
        }
    }


}
