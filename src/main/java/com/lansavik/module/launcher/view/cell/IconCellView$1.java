package com.lansavik.module.launcher.view.cell;

import com.e.b.bd;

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
        bd request=null;
        request = owner.imageLoader.a(iconRes).g();
        owner.applyIconSize(request);
        //添加强制刷新
        if(owner.forceRefresh){
            request.f();
            owner.forceRefresh=false;
        }
        request.a(owner.iconView);
    }
}
