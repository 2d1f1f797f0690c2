/*
 * Recommended games list: each load sets request id 56 and fetches 21 items per page under source
 * name "game_recommend".
 */
package com.lansavik.module.appstore.fragment;

/**
 * 推荐的游戏
 */
public class GameRecFragment extends AbsAppListFragment {

    @Override
    public String getSourceName() {
        return "game_recommend";
    }

    @Override
    protected void loadData(boolean show) {
        requestCode = 56;
        apiClient.getContentApi().getRecommendApps(
                "launcher8_game", 0, 1, getPageCount(),
                21,"appcool", getHttpHandler());
    }

}
