/*
 * Lists the apps of one category, read from the serializable fragment argument, 21 per page, under
 * request id 55 and source name "category".
 */
package com.lansavik.module.appstore.fragment;

import com.lansavik.modules.discover.model.AppCategory;

public class CategoryAppsFragment extends AbsAppListFragment {

    private int categoryId;

    @Override
    public String getSourceName() {
        return "category";
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        AppCategory category = (AppCategory) getArguments().getSerializable(
                "com.lansavik.module.appstore.category");
        if (category != null) {
            // Without the argument, categoryId stays 0 and that value is sent in the request.
            categoryId = (int) category.getCategoryId();
        }
        requestCode = 55;
    }

    @Override
    protected void loadData(boolean show) {
        if (apiClient != null) {
            apiClient.getContentApi().getCategoryApps(
                    categoryId, pageState.getPageIndex(), 21,
                    getHttpHandler());
        }
    }
}
