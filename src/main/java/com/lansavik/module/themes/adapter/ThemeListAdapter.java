/*
 * Shows a plain list of themes in a RecyclerView, one row per item with its screenshot, name,
 * price and download count. It has no header rows, so adapter positions map straight onto list
 * indexes, and it attaches no click listeners.
 */
package com.lansavik.module.themes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.e.b.ImageLoader;
import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.DimenRes;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.modules.theme.model.ThemeItem;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 主题列表adapter
 */
public class ThemeListAdapter extends BaseRecyclerAdapter {

    /**
     * Created from the context once and reused for every row's image.
     */
    private Picasso imageLoader;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ThemeListViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ThemeListAdapter(Context context, List data) {
        super(context, data);
        imageLoader = ImageLoader.with(context);
    }

    public ThemeListViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the adapter's stored context rather than the parent's, so the parent's
        // theme is not applied to the row.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(LayoutIds.item_theme_list, parent, false);
        return new ThemeListViewHolder(view);
    }

    public void bindViewHolder(ThemeListViewHolder holder, int position) {
        // Each item must be a ThemeItem; any other type throws ClassCastException on bind.
        ThemeItem item = (ThemeItem) items.get(position);
        if (item.hasSubtitle()) {
            imageLoader.load(item.getSubtitle()).placeholder(AppStoreDrawables.pic_default)
                    .resizeDimen(DimenRes.screen_width_small, DimenRes.screen_height_small)
                    .into(holder.screenView);
        } else {
            // Items without a subtitle get the default picture loaded as it is, without the resize
            // that subtitle images get.
            imageLoader.load(AppStoreDrawables.pic_default).into(holder.screenView);
        }
        holder.nameText.setText(item.getName());
        if (item.isFree()) {
            holder.priceText.setText(AppStoreResourceIds.global_free);
        } else {
            // Paid themes show the level text followed by the gold coin suffix.
            holder.priceText.setText(item.levelText() +
                    context.getString(AppStoreResourceIds.global_gold_coin));
        }
        // The download count fills a placeholder in the download times string.
        holder.downloadTimesText.setText(context.getString(AppStoreResourceIds.global_download_times,
                item.getCount()));
    }
}
