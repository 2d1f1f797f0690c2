/*
 * Binds AppInfo rows for HideAppActivity's grid, setting the icon bitmap and title on each item.
 * In type 0 mode it also toggles the selection marker by the app's visibility.
 */
package com.lansavik.module.app.applist;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lansavik.baseui.adapter.CommonViewHolder;
import com.lansavik.baseui.adapter.ViewHolderListAdapter;
import com.lansavik.module.resources.ViewIds;
import com.lansavik.modules.launcher.model.AppInfo;

import java.util.List;

class HideAppAdapter extends ViewHolderListAdapter<AppInfo> {

    final HideAppActivity activity;

    HideAppAdapter(HideAppActivity activity, Context context, List<AppInfo> list, int itemResId) {
        super(context, list, itemResId);
        this.activity = activity;
    }

    @Override
    public void bindView(int position, CommonViewHolder vh, AppInfo info) {
        if (info != null) {
            ((ImageView)vh.findView(ViewIds.screen)).setImageBitmap(info.icon);
            vh.setText(ViewIds.name, info.title);

            // In mode 0, visible apps hide the marker and apps not visible show it. In other modes
            // the marker's visibility is not touched here.
            if (activity.type == 0) {
                if (info.isVisible()) {
                    vh.findView(ViewIds.select_image).setVisibility(View.GONE);
                } else {
                    vh.findView(ViewIds.select_image).setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
