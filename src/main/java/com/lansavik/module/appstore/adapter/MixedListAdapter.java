/*
 * Adapter for a single list that mixes category headers with app rows. Each element's runtime type
 * sets its row type: a RecommendedApp is an app row, anything else is a header. Row creation and
 * binding both follow that type.
 */
package com.lansavik.module.appstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.e.b.ImageLoader;
import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.modules.discover.model.RecommendedApp;
import com.lansavik.modules.goods.GoodsCategory;

import java.util.List;

public class MixedListAdapter extends BaseRecyclerAdapter<BaseViewHolder, Object> {

    public MixedListAdapter(Context context, List<Object> items) {
        super(context, items);
    }

    /**
     * True for any element that is not a RecommendedApp, null included.
     */
    public boolean isCategoryItem(int position) {
        return getItemViewType(position) == 0;
    }

    // 1 for app rows, 0 for category titles
    @Override
    public final int getItemViewType(int position) {
        // Chosen per element, not per position range, so headers and apps can be interleaved in
        // any order.
        return (getItem(position) instanceof RecommendedApp) ? 1
                : 0;
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder viewHolder;
        if (viewType == 1) {
            View root = inflater.inflate(LayoutIds.item_app_list, parent, false);
            viewHolder = new AppViewHolder(root);
        } else {
            View root = inflater.inflate(LayoutIds.item_category_title, parent, false);
            // Header rows use CategoryViewHolder, so bindItemViewHolder must cast holders to match
            // the same type test.
            viewHolder = new CategoryViewHolder(root);
        }
        return viewHolder;
    }

    public void bindItemViewHolder(BaseViewHolder vh, int position) {
        if (isCategoryItem(position)) {
            CategoryViewHolder viewHolder = (CategoryViewHolder) vh;
            // Every non-app element is cast to GoodsCategory, so items may hold only
            // RecommendedApp and GoodsCategory objects; any other type throws ClassCastException
            // here.
            GoodsCategory item = (GoodsCategory) getItem(position);
            viewHolder.titleView.setText(item.getCategoryName());

        } else {
            AppViewHolder viewHolder = (AppViewHolder) vh;
            RecommendedApp item = (RecommendedApp) getItem(position);
            viewHolder.nameView.setText(item.getName());
            viewHolder.sizeView.setText(item.getSize());

            // Unlike BannerListAdapter, icons are loaded without resizing, with the default icon
            // shown while they load.
            ImageLoader.with(context).load(item.getIcon())
                    .placeholder(AppStoreDrawables.ic_appstore_default_icon)
                    .into(viewHolder.iconView);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }
}
