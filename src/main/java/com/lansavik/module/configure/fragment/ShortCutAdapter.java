/*
 * Grid adapter for the shortcut list that shows each launcher item's icon and label with a fixed
 * 1x1 span text.
 */
package com.lansavik.module.configure.fragment;

import android.content.Context;
import android.widget.ImageView;

import com.lansavik.baseui.adapter.CommonViewHolder;
import com.lansavik.baseui.adapter.ViewHolderListAdapter;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.configure.bean.LauncherItem;

import java.util.List;

class ShortCutAdapter extends ViewHolderListAdapter<LauncherItem> {
    final ShortCutFragment fragment;

    ShortCutAdapter(ShortCutFragment fragment, Context context, List list, int size) {
        super(context, list, size);
        this.fragment = fragment;
    }

    @Override
    public void bindView(int position, CommonViewHolder holder, LauncherItem item) {
        // A null item leaves the row's views as they were.
        if (item != null) {
            ImageView screenView = (ImageView) holder.findView(ViewIdResources.screen);
            // CENTER_INSIDE scales large icons down to fit and does not enlarge small ones.
            screenView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            screenView.setImageDrawable(item.getIcon());
            holder.setText(ViewIdResources.name, item.getLabel());
            // Every shortcut shows the same span label.
            holder.setText(ViewIdResources.span, "1x1");
        }
    }
}
