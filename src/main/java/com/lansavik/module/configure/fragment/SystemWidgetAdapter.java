/*
 * Grid adapter for installed system widgets that shows each item's icon and label; null items are
 * left unbound.
 */
package com.lansavik.module.configure.fragment;

import android.content.Context;

import com.lansavik.baseui.adapter.CommonViewHolder;
import com.lansavik.baseui.adapter.ViewHolderListAdapter;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.configure.bean.LauncherItem;

import java.util.List;

class SystemWidgetAdapter extends ViewHolderListAdapter<LauncherItem> {
    final SystemWidgetFragment fragment;

    /**
     * Stores the fragment; the list and the layout id go to the base adapter.
     */
    SystemWidgetAdapter(SystemWidgetFragment fragment, Context context, List<LauncherItem> items, int itemLayoutId) {
        super(context, items, itemLayoutId);
        this.fragment = fragment;
    }

    @Override
    public void bindView(int position, CommonViewHolder holder, LauncherItem item) {
        if (item != null) {
            // The icon is the preview image or app icon that SystemWidgetLoadTask chose.
            holder.setImageDrawable(ViewIdResources.screen, item.getIcon());
            holder.setText(ViewIdResources.name, item.getLabel());
        }
    }
}
