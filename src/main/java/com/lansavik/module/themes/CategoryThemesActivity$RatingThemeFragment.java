package com.lansavik.module.themes;

/**
 * Rating order, with last argument -1, as the newest page uses.
 */
public class CategoryThemesActivity$RatingThemeFragment extends AbsThemeListFragment {

    @Override
    protected void loadData(boolean isLoadMore) {
        if (themeApi != null) {
            themeApi.getFileApi().queryThemes(getCategoryId(),
                    "rate", getPageCount(), -1,
                    getHttpHandler());
        }
    }
}
