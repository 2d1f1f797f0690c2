/*
 * Shows a paged grid of themes for an optional category, with categories passed to the same
 * adapter, plus menu shortcuts to search, downloads, settings and the theme store.
 * onActivityCreated takes the category from the fragment arguments. onDataReady injects the api
 * client, builds a three-column adapter and calls loadData, which sends a category request and a
 * theme-page request. Responses reach onRequestSuccess keyed by the first argument: code 2 stores
 * categories, code 3 fills or appends themes, and code 67 shows a two-part toast. The adapter's
 * contents decide whether the loading, empty or error view shows.
 */
package com.lansavik.module.themes;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.baseui.view.CenterToast;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.logging.Logger;
import com.lansavik.module.appstore.MenuIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.store.BaseListFragment;
import com.lansavik.module.themes.adapter.ThemeFeatureAdapter;
import com.lansavik.module.themes.navigation.ThemeNavigatorImpl;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.goods.GoodsCategory;
import com.lansavik.modules.theme.model.ThemeItem;
import com.lansavik.modules.wp8.util.PageResult;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class ThemeFeaturedFragment extends BaseListFragment {

    /**
     * Filled by ModuleOperator.injectFields in onDataReady, so it is null before then, and
     * loadData sends nothing while it stays null.
     */
    @Inject(moduleName = "api")
    protected ApiProvider apiClient;

    ThemeFeatureAdapter themeAdapter;

    private GoodsCategory category;

    /**
     * Latest category list from a code 2 response; applyThemeList passes it to the adapter again
     * when a page replaces the items.
     */
    private List<GoodsCategory> themes;

    @Override
    protected void initData() {
        super.initData();
        setMenuEnabled(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();

        // Without a category argument the field stays null and getCategoryId sends 0 in the theme
        // query. The category is set before super.onActivityCreated runs.
        if (args != null && args.containsKey("category")) {
            category = (GoodsCategory) args.getSerializable("category");
            Logger.getCommonLogger().info((Object) category.toString());
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDataReady(@Nullable Bundle savedInstanceState) {
        super.onDataReady(savedInstanceState);
        ModuleOperator.injectFields(this);

        // This checks the adapter from before it is recreated below, which is null on the first
        // call, so loading starts and paging resets then.
        if ( BaseRecyclerAdapter.isNullOrEmpty(themeAdapter)) {
            loadingStateLayout.startLoading();
            resetPage();
        }

        RecyclerView refreshableView = pullToRefresh.getRefreshableView();

        // Three-column grid, where FeaturedSpanSizeLookup decides how many columns each position
        // spans.
        createGridLayoutManager(3).setSpanSizeLookup(new FeaturedSpanSizeLookup(this));

        themeAdapter = new ThemeFeatureAdapter(getHostActivity(), new ArrayList<>());
        // Item taps go through loadListener on the adapter instead of the shared touchListener.
        refreshableView.removeOnItemTouchListener(touchListener);
        refreshableView.setItemAnimator(null);
        themeAdapter.setClickListener(loadListener);

        refreshableView.setAdapter(themeAdapter);

        loadData( true);
    }

    private ClickPositionListener loadListener = new FeaturedItemClickListener( this) ;


    @Override
    protected void loadData( boolean first) {
        // Both requests share one response handler, and their results come back separately through
        // onRequestSuccess.
        if ( apiClient != null) {
            apiClient.getFileApi().loadCategories(getResponseHandler());
            apiClient.getFileApi().queryThemes(getCategoryId(), "rate", getPageCount(), -1, getResponseHandler());
        }
    }

    /**
     * 获取 Category 信息
     * @return
     */
    public GoodsCategory getCategory() {
        return category;
    }

    /**
     * 获取 Category Id
     * @return
     */
    public long getCategoryId() {
        GoodsCategory category = getCategory();
        // No category gives id 0.
        return category == null ? 0 : category.getId();
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(MenuIds.menu_theme_list, menu);
        super.onCreateMenu(menu, menuInflater);
    }

    @Override
    public boolean onPrepareMenu(Menu menu) {

        // The theme store entry is made checkable only when the host is CategoryThemesActivity.
        if ( CategoryThemesActivity.class.isInstance(getHostActivity())) {
            menu.getItem(ResourceIds.menu_theme_store).setCheckable(true);
        }
        return super.onPrepareMenu(menu);
    }

    @Override
    public boolean onItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == ResourceIds.menu_search) {
            startActivity(new Intent(getHostActivity(), ThemeSearchActivity.class));
        } else if (itemId == ResourceIds.menu_download_manager) {
            components.triggerDownload(121);
        } else if (itemId == ResourceIds.menu_setting) {
            components.refreshConfigure(0);
        } else if (itemId == ResourceIds.menu_theme_store) {
            // FLAG_ACTIVITY_CLEAR_TOP reuses a running themes activity and drops the ones above
            // it, and currentPage 2 travels as an extra.
            Intent intent = new ThemeNavigatorImpl().getThemesIntent(getActivity());
            intent.putExtra("currentPage", 2);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        return super.onItemSelected(item);
    }

    @Override
    public void onRequestSuccess(int p1, int p2, Header[] p3, HttpResponse2 data) {
        switch ( p1) {
            case 2:
                if ( ApiHelper.isSuccess( data)) {
                    themes = (List<GoodsCategory>) data.getData();
                    // When the adapter already shows items, the categories go straight to it.
                    // Otherwise they wait in themes for applyThemeList.
                    if ( !BaseRecyclerAdapter.isNullOrEmpty(themeAdapter)) {
                        themeAdapter.setCategories(themes);
                    }
                }
                break;

            case 3:
                // finish refreshing data
                loadingStateLayout.stopLoading();
                pullToRefresh.j();

                if ( ApiHelper.isSuccess(data)) {
                    PageResult themes = (PageResult) data.getData();
                    if (themes != null && !themes.isDataEmpty()) {

                        Logger.getDataLogger().debug("!themes.isDataEmpty()");
                        // A totalCount of 1 replaces items and categories. Any other value
                        // appends: with totalCount 3 the new items are added after the ones shown.
                        boolean isFirst = themes.totalCount==1;

                        applyThemeList(themes.items, isFirst);
                        pageState.markLoaded();

                    } else {
                        Logger.getDataLogger().debug("themes.isDataEmpty()");
                        // No data or an empty page switches to the empty view only if the adapter
                        // holds nothing.
                        showEmptyState();
                        pageState.markEmpty();
                    }
                }

                break;
            case 67: {
                if ( ApiHelper.isSuccess( data) && data.getData() != null) {
                   String result = data.getData().toString();
                    if (!TextUtils.isEmpty(result)) {
                        // Expects a '+' in the text. For "a+b", mpro is "a" and rpro is "+b",
                        // which keeps the plus sign.
                        String mpro = result.substring(0, result.indexOf("+"));
                        String rpro = result.substring(result.indexOf("+"));
                        CenterToast.show(getHostActivity(), mpro, rpro);
               }
                }
            }
        }
    }

    @Override
    public void onRequestFailure(int p1, int p2, Header[] p3, HttpResponse2 p4, Throwable p5) {
        switch ( p1) {
            case 3:
                Logger.getDataLogger().debug("error Net.CODE_THEME_LIST");
                pullToRefresh.j();
                // The error view shows only when nothing is listed yet, so a failed refresh keeps
                // the existing items.
                if ( BaseRecyclerAdapter.isNullOrEmpty(themeAdapter)) {
                    loadingStateLayout.error();
                }
                break;
        }
    }

    @Override
    public void onRequestStart(int p1) {
        super.onRequestStart(p1);
        // The loading view shows only for an empty theme list, so reloading over existing items
        // leaves them visible.
        if (p1==3 && BaseRecyclerAdapter.isNullOrEmpty(themeAdapter)) {
            // 先显示加载中图标
            loadingStateLayout.startLoading();
        }
    }

    @Override
    public void onItemTouch(View view, int position) {
        if ( themeAdapter != null) {
            // The cast expects the tapped position to hold a ThemeItem, and a null item opens
            // nothing.
            ThemeItem item = (ThemeItem) themeAdapter.getItem(position);
            if ( item != null) {
                openThemeDetail(item);
            }
        }
    }

    public void openThemeDetail( ThemeItem item) {
        ThemeDetailPageActivity.start(getActivity(), item);
    }

    /**
     * newTab true resets categories and items together, while false appends a further page. Either
     * way the empty check runs afterwards.
     */
    private void applyThemeList(List<ThemeItem> newItems, boolean newTab) {
        if ( !newTab) {
            themeAdapter.addItems(newItems);
        } else {
            themeAdapter.setCategories(themes);
            themeAdapter.setItems(newItems);
        }
        showEmptyState();
    }

    public void showEmptyState() {
        // An empty adapter switches to the empty view and also drops its categories.
        if (BaseRecyclerAdapter.isNullOrEmpty(themeAdapter)) {
            loadingStateLayout.empty();
            // 隐藏Category列表
            themeAdapter.setCategories(null);
        }
    }

}
