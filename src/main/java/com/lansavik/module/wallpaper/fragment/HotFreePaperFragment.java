/*
 * Requests the "hot" list with 0 as fourth argument: type 122 uses the media API, and every other
 * type falls through to the user API.
 */
package com.lansavik.module.wallpaper.fragment;

/**
 * 免费壁纸列表界面 - 最热
 *
 */
public class HotFreePaperFragment extends AbsPaperListFragment {

    @Override
    protected void loadData(boolean first) {
        if (paperApi == null) {
            return;
        }
        if (getPaperType() == 122) {
            paperApi.getMediaApi().requestPapers(getCategoryId()
                    , "hot", getPageCount()
                    , 0
                    , getHttpHandler());
        } else {
            paperApi.getUserApi().requestPapers(getCategoryId()
                    , "hot", getPageCount()
                    , 0
                    , getHttpHandler());
        }
    }

}
