package com.lansavik.module.launcher.view.cell;

import com.squareup.picasso.RequestCreator;

class IconCellView$1 implements Runnable {

    final IconCellView owner;
    final String iconRes;

    IconCellView$1(IconCellView view, String s) {
        owner = view;
        iconRes = s;
    }

    /**
     * Runs on the UI thread after posting, so the icon view's size is known here. The force flag
     * is cleared after one use, so only this load is affected.
     */
    @Override
    public void run() {
        RequestCreator request=null;
        request = owner.imageLoader.load(iconRes).noFade();
        owner.applyIconSize(request);
        //添加强制刷新
        if(owner.forceRefresh){
            request.skipMemoryCache();
            owner.forceRefresh=false;
        }
        request.into(owner.iconView);
    }
}
