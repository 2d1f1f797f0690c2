/*
 * Recycler adapter for a list whose first row is a banner and whose other rows are titled app
 * entries. Each item is a map of strings. Binding loads "thumb_url" into the icon on every row and
 * sets "title" only on list rows. The view type is chosen by position alone.
 */
package com.lansavik.module.appstore.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.LayoutIds;

import java.util.HashMap;
import java.util.List;

class LuckyAppListAdapter extends BaseRecyclerAdapter {
    final LuckyAppListFragment fragment;
    /**
     * Built from fragment.getActivity() in the constructor, so the fragment must be attached when
     * the adapter is created.
     */
    public com.bridetia.android.a.a.f imageLoader;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((AppItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    protected LuckyAppListAdapter(LuckyAppListFragment fragment, Context context, List mItems) {
        super(context, mItems);
        this.fragment = fragment;
        imageLoader = new com.bridetia.android.a.a.f(fragment.getActivity());
    }

    @Override
    public int getItemViewType(int position){
        // Position 0 gets type 1, which uses the banner layout, and every other position gets type
        // 2. For example, position 5 gives 2 and inflates item_luck_list.
        return position == 0 ? 1 : 2;
    }

    public AppItemViewHolder createItemView(ViewGroup parent, int viewType) {
        View view = viewType == 1 ? inflater.inflate(LayoutIds.item_luck_banner, parent, false) : inflater.inflate(LayoutIds.item_luck_list, parent, false);
        return new AppItemViewHolder(view);
    }

    public void bindItemView(AppItemViewHolder holder, int position) {
        // Items are cast to HashMap<String, String>. A null item leaves the recycled row's views
        // as they were.
        HashMap<String, String> json = (HashMap<String, String>) items.get(position);
        if (json != null) {
            int type = getItemViewType(position);
            String title = json.get("title");
            String thumbUrl = json.get("thumb_url");
            if (type == 1){
                // Banner rows show only the image, with ic_appstore_default_icon passed to
                // imageLoader.a along with the URL and view.
                imageLoader.a(thumbUrl, holder.iconView, AppStoreDrawables.ic_appstore_default_icon);
            }else {
                imageLoader.a(thumbUrl, holder.iconView, AppStoreDrawables.ic_appstore_default_icon);
                holder.titleView.setText(title);
            }
        }
    }
}
