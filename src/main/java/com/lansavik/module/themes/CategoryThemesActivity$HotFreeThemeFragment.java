package com.lansavik.module.themes;

/**
 * Hot list with last argument 0. The charged page passes 1.
 */
public class CategoryThemesActivity$HotFreeThemeFragment extends AbsThemeListFragment {
    @Override
    protected void loadData(boolean isLoadMore) {
        if (themeApi != null) {
            themeApi.getFileApi().queryThemes(getCategoryId(),
                    "hot", getPageCount(), 0,
                    getHttpHandler());
        }
    }
}
