/*
 * Theme search results shown in a three-column grid. onChoose takes a keyword, resets paging,
 * clears the adapter and, when the network check passes, requests the first batch; loadData
 * requests later batches for the same keyword. Responses tagged 4 arrive in onSuccess, which
 * replaces the list for a restarted page and appends otherwise, or in onFailure, which shows the
 * error state when nothing is listed. Tapping a result hides the keyboard and opens the theme
 * detail page.
 */
package com.lansavik.module.themes;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.logging.Logger;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.store.BaseListFragment;
import com.lansavik.module.themes.adapter.ThemeListAdapter;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.popup.ChoiceListener;
import com.lansavik.modules.theme.model.ThemeItem;
import com.lansavik.modules.wp8.util.PageResult;

import java.util.List;

import org.apache.http.Header;

public class ThemeSearchResultFragment extends BaseListFragment implements ChoiceListener {

    /**
     * This is filled by ModuleOperator.injectFields in initData, so it is null until then and both
     * request paths check it.
     */
    @Inject(moduleName = "api")
    public ApiProvider themeApi;
    private ThemeListAdapter adapter;
    /**
     * Current search term. When it is null or empty, loadData sends nothing, and a failure with an
     * empty list resets it to null so the same term can be searched again.
     */
    private String keyword;

    public ThemeSearchResultFragment() {
    }

    @Override
    protected void initData() {
        super.initData();
        // Injection must run here, before any request, because themeApi is only set by this call.
        ModuleOperator.injectFields(this);
        loadingStateLayout.setEmptyText(getString(AppStoreResourceIds.global_search_result_null));
        createGridLayoutManager(3);
    }

    @Override
    public void onItemTouch(View view, int position) {
        if (adapter != null) {
            ThemeItem item = (ThemeItem) adapter.getItem(position);
            if (item != null) {
                final View peekDecorView = getActivity().getWindow().peekDecorView();
                if (view != null) {
                    // Hides the keyboard from the decor view's window before leaving for the
                    // detail page.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(peekDecorView.getWindowToken(), 0);
                }
                ThemeDetailPageActivity.start(getActivity(), item);
            }

        }
    }

    /**
     * srcData true replaces the items and false appends them; the first call creates and attaches
     * the adapter either way.
     */
    private void updateAdapter(List<ThemeItem> citems, boolean srcData) {
        if (adapter == null) {
            adapter = new ThemeListAdapter(getActivity(), citems);
            pullToRefresh.getRefreshableView().setAdapter(adapter);
        } else {
            if (!srcData) {
                adapter.addItems(citems);
            } else {
                adapter.setItems(citems);
            }
        }
        updateEmptyState();
    }

    /**
     * Only moves the layout to the empty state when the adapter is null or empty; otherwise it
     * leaves the layout as it is.
     */
    public void updateEmptyState() {
        if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
            loadingStateLayout.empty();
        }
    }

    @Override
    protected void loadData(boolean refresh) {
        Logger.getPrimaryLogger().debug("loadDataList");
        if (themeApi != null && !TextUtils.isEmpty(keyword)) {
            // Uses the stored keyword, the current page count and 12, the same call that onChoose
            // makes.
            themeApi.getFileApi().getFileBatch(keyword, "hot", getPageCount(), 12, getHttpHandler());
        }
    }

    @Override
    public void onSuccess(int what, int code, Header[] heards, HttpResponse2 hresponse) {
        switch (what) {
            case 4: {
                loadingStateLayout.stopLoading();
                pullToRefresh.j();
                if (ApiHelper.isPresent(hresponse)) {
                    PageResult pageResult = (PageResult) hresponse.getResult();
                    if (!pageResult.isEmpty()) {
                        // The first page after a restart replaces the list; later pages append.
                        boolean isAdv = pageState.isRestarted();
                        updateAdapter(pageResult.items, isAdv);
                        // Advancing after the update keeps the restarted check above true only for
                        // the first page.
                        pageState.advance();
                        break;
                    }
                    if (pageState.hasMore() && BaseRecyclerAdapter.isNullOrEmpty(adapter) && adapter != null) {
                        adapter.clear();
                    }
                    updateEmptyState();
                    pageState.finishLoad();
                    break;
                }

            }
            // A response that ApiHelper does not report as present leaves the list and the paging
            // untouched.
            break;
        }
    }

    @Override
    public void onFailure(int what, int code, Header[] heards, HttpResponse2 hresponse,
                          Throwable throwable) {
        switch (what) {
            case 4: {
                if (pullToRefresh.i()) {
                    pullToRefresh.j();
                }
                // Items already shown are kept after a failed page; only an empty list shows the
                // error.
                if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
                    loadingStateLayout.error();
                    keyword = null;
                }
                break;
            }
        }
    }

    @Override
    public void onChoose(String strKeyword) {
        // Repeating the current keyword is skipped while attached; a detached fragment still
        // records the keyword and resets paging.
        if (keyword != null && keyword.equals(strKeyword) && getActivity() != null) return;
        keyword = strKeyword;
        // Paging is reset before the request so that onSuccess sees a restarted state and replaces
        // the list.
        pageState.reset();
        if (adapter != null) {
            adapter.clear();
        }
        // When this check fails, the new keyword and the reset paging stay in place but no request
        // is sent.
        if (getActivity() != null && checkNetwork((CharSequence) getString(AppStoreResourceIds.global_net_error))) {
            hideKeyboardSmart(getActivity().getWindow().peekDecorView());
            loadingStateLayout.startLoading();
            if (themeApi != null) {
                Logger.getPrimaryLogger().debug("strKeyword=" + strKeyword);
                themeApi.getFileApi().getFileBatch(keyword, "hot", getPageCount(), 12, getHttpHandler());
            }
        }


    }

}
