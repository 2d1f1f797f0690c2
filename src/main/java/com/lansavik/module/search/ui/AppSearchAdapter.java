/*
 * Fills app search tiles from LinkInfo items for SearchActivity, loading each icon through the
 * activity's image loader and attaching an AppClickListener that carries the item's URL and id.
 */
package com.lansavik.module.search.ui;

import android.content.Context;
import android.widget.ImageView;

import com.lansavik.baseui.adapter.CommonViewHolder;
import com.lansavik.baseui.adapter.ViewHolderListAdapter;
import com.lansavik.baseui.finder.ResourceUtils;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.modules.popup.model.LinkInfo;

import java.util.List;

/**
 * Binds LinkInfo items as app tiles. Items with a null icon get their name, tag and click listener,
 * and their image is cleared.
 */
class AppSearchAdapter extends ViewHolderListAdapter<LinkInfo> {
    final SearchActivity activity;

    AppSearchAdapter(SearchActivity activity, Context context,
            List<LinkInfo> items, int resId) {
        super(context, items, resId);
        this.activity = activity;
    }

    @Override
    public void bindView(int position, CommonViewHolder holder, LinkInfo info) {
        holder.setText(ResourceIds.name, info.getName());
        // The name is unfocusable and carries the bound LinkInfo as its tag; the click listener
        // goes on the image, not on the name.
        holder.findView(ResourceIds.name).setFocusable(false);
        holder.findView(ResourceIds.name).setTag(info);

        // A reused holder keeps its last drawable, so the no-icon branch clears it rather than
        // leave the previous item's picture showing.
        if (info.getIcon() != null) {
            int iconSize = ResourceUtils.dpToPx(activity.activity, 60);
            activity.imageLoader.load(info.getIcon()).resize(iconSize, iconSize)
                    .into((ImageView) holder.findView(ResourceIds.image));
        } else {
            ((ImageView) holder.findView(ResourceIds.image)).setImageDrawable(null);
        }

        String url = info.getUrl();
        long id = info.getId();
        holder.findView(ResourceIds.image).setOnClickListener(
                new AppClickListener(this, url, id));
    }
}
