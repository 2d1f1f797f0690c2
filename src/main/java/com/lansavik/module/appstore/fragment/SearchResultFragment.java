/*
 * Shows search results for a keyword, 12 per page, under request id 58 and source name "search".
 * onChoose takes the keyword and resets paging and the adapter. If checkNetwork passes, it hides
 * the keyboard and requests the first page. loadData requests later pages for the stored keyword.
 */
package com.lansavik.module.appstore.fragment;

import android.text.TextUtils;

import com.lansavik.logging.Logger;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.modules.popup.ChoiceListener;

public class SearchResultFragment extends AbsAppListFragment implements ChoiceListener {

    protected String keyword;

    @Override
    public String getSourceName() {
        return "search";
    }

    @Override
    protected void initData() {
        // Set before super.initData, so requestCode is already 58 before any base setup runs.
        requestCode = 58;
        super.initData();
        loadingStateLayout.setEmptyText(getString(AppStoreResourceIds.global_search_result_null));
    }

    @Override
    protected void loadData(boolean show) {
        // Nothing is requested until onChoose has stored a non-empty keyword.
        if (apiClient != null && !TextUtils.isEmpty(keyword)) {
            apiClient.getContentApi().searchApps(keyword, "hot", getPageCount(),
                    12, getHttpHandler());
        }
    }

    @Override
    public void onChoose(String keyword) {
        // Choosing the same keyword again while attached does nothing, so a repeated search does
        // not reload; a new keyword, or a fragment without an activity, resets the state.
        if (this.keyword == null || !this.keyword.equals(keyword) || getActivity() == null) {
            this.keyword = keyword;
            pageState.reset();
            if (adapter != null) {
                adapter.clear();
            }

            if(getActivity() != null && checkNetwork((CharSequence) getString(AppStoreResourceIds.global_net_error))){
                hideKeyboardSmart(getActivity().getWindow().peekDecorView());
                loadingStateLayout.startLoading();
                if (apiClient != null) {
                    Logger.getDefault().debug("strKeyword=" + keyword);
                    apiClient.getContentApi().searchApps(this.keyword, "hot", getPageCount(),
                            12, getHttpHandler());
                }
            }
        }
    }
}
