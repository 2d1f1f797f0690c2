package com.lansavik.module.usercenter.activity;

/**
 * The user's favourite themes, page by page (request 21).
 */
public class FavouriteFragment extends AbsThemeListFragment {

    @Override
    protected void fetchData(boolean isLoadMore) {
        if (api != null) {
            api.getFileApi().getFileItems(user.getSsoLogin(), getCurrentPage(), 12, getHttpHandler());
        }
    }
}
