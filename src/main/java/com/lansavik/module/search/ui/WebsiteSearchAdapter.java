/*
 * Fills website search rows from LinkInfo items for SearchActivity: each row's text view shows the
 * name, holds the LinkInfo as its tag and gets a WebsiteClickListener, and in a three-column grid
 * its left padding steps with the column.
 */
package com.lansavik.module.search.ui;

import android.content.Context;

import com.lansavik.baseui.adapter.CommonViewHolder;
import com.lansavik.baseui.adapter.ViewHolderListAdapter;
import com.lansavik.baseui.finder.ResourceUtils;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.modules.popup.model.LinkInfo;

import java.util.List;

class WebsiteSearchAdapter extends ViewHolderListAdapter<LinkInfo> {
    final SearchActivity activity;

    WebsiteSearchAdapter(SearchActivity activity, Context context,
            List<LinkInfo> items, int resId) {
        super(context, items, resId);
        this.activity = activity;
    }

    @Override
    public void bindView(int position, CommonViewHolder holder, LinkInfo info) {
        holder.setText(ResourceIds.tv_website, info.getName());
        // The text view is made unfocusable, yet it still takes the click listener attached below.
        holder.findView(ResourceIds.tv_website).setFocusable(false);
        holder.findView(ResourceIds.tv_website).setTag(info);
        String url = info.getUrl();
        long id = info.getId();
        holder.findView(ResourceIds.tv_website).setOnClickListener(
                new WebsiteClickListener(this, url, id));
        // Only with 3 columns is the left padding indented by column: 0 gets 0 dp, 1 gets 16 dp, 2
        // gets 32 dp. For example, position 5 gives 5 % 3 = 2, so 32 dp. Top, right and bottom are
        // set to 0.
        if(activity.getString(AppStoreResourceIds.search_num_columns).equals("3")) {
            if(position % 3 == 1) {
                holder.findView(ResourceIds.tv_website).setPadding(ResourceUtils.dpToPx(activity, 16), 0, 0, 0);
            }else
            if(position % 3 == 2) {
                holder.findView(ResourceIds.tv_website).setPadding(ResourceUtils.dpToPx(activity, 32), 0, 0, 0);
            }else {
                holder.findView(ResourceIds.tv_website).setPadding(0, 0, 0, 0);
            }
        }
    }
}
