/*
 * Requests the "hot" list with 1 as fourth argument: type 122 uses the media API and type 123 the
 * user API, while any other type sends no request and stays in the loading state.
 */
package com.lansavik.module.wallpaper.fragment;

/**
 * 收费壁纸列表界面 - 最热
 *
 */
public class HotChargedPaperFragment extends AbsPaperListFragment {

    @Override
    protected void loadData(boolean first) {
        if (paperApi == null) {
            return;
        }
        int type = getPaperType();
        if (type == 122) {
            paperApi.getMediaApi().requestPapers(getCategoryId()
                    , "hot", getPageCount()
                    , 1
                    , getHttpHandler());
        } else if (type == 123) {
            paperApi.getUserApi().requestPapers(getCategoryId()
                    , "hot", getPageCount()
                    , 1
                    , getHttpHandler());
        }
    }

}
