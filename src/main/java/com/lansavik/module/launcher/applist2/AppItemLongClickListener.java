/*
 * Long-press handler for an Android-style app row that asks the holder to start a drag for its
 * app, returning whether the press was consumed.
 */
package com.lansavik.module.launcher.applist2;

import android.view.View;

import com.lansavik.modules.launcher.model.AppInfo;

class AppItemLongClickListener implements View.OnLongClickListener {

    final AppItemHolder holder;
    final AppInfo info;

    AppItemLongClickListener(AppItemHolder holder, AppInfo info) {
        super();
        this.holder = holder;
        this.info = info;
    }

    @Override
    public boolean onLongClick(View v) {
        return holder.startDrag(info, holder.rootView);
    }
}
