package com.lansavik.module.themes;

/**
 * Hot list with last argument 1. It differs from the free page only in this value.
 */
public class CategoryThemesActivity$HotChargedThemeFragment extends AbsThemeListFragment {

    @Override
    protected void loadData(boolean isLoadMore) {
        if (themeApi != null) {
            themeApi.getFileApi().queryThemes(getCategoryId(),
                    "hot", getPageCount(), 1,
                    getHttpHandler());
        }
    }
}
