/*
 * Requests the "new" list with -1 as fourth argument, using the media API for type 122 and the
 * user API for any other type; nothing is requested while paperApi is null.
 */
package com.lansavik.module.wallpaper.fragment;

/**
 * 壁纸列表界面 - 最新
 *
 */
public class NewPaperFragment extends AbsPaperListFragment {

    @Override
    protected void loadData(boolean first) {
        if (paperApi == null) {
            return;
        }
        if (getPaperType() == 122) {
            paperApi.getMediaApi().requestPapers(getCategoryId()
                    , "new", getPageCount()
                    , -1
                    , getHttpHandler());
        } else {
            paperApi.getUserApi().requestPapers(getCategoryId()
                    , "new", getPageCount()
                    , -1
                    , getHttpHandler());
        }
    }

}
