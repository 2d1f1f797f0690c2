package com.lansavik.module.themes;

/**
 * Newest first, with last argument -1, as the rating page uses.
 */
public class CategoryThemesActivity$NewThemeFragment extends AbsThemeListFragment {

    @Override
    protected void loadData(boolean isLoadMore) {
        if (themeApi != null) {
            themeApi.getFileApi().queryThemes(getCategoryId(),
                    "new", getPageCount(), -1,
                    getHttpHandler());
        }
    }
}
