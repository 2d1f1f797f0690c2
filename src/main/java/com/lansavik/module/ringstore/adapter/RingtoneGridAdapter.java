/*
 * Binds ringtone rows for a grid. Each row shows the name and formatted size, a check highlight
 * when the entry is checked, and either a play button or a download icon depending on whether the
 * entry has a saved file. Row views come from BaseRingtoneAdapter, and the one Picasso instance
 * created in the constructor loads every cover.
 */
package com.lansavik.module.ringstore.adapter;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.e.b.ImageLoader;
import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.baseui.view.drawable.ColorApplier;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.modules.file.model.FileEntry;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * ringtone grid adapter
 */
public class RingtoneGridAdapter extends BaseRingtoneAdapter {
    private Picasso imageLoader;

    public RingtoneGridAdapter(Context context, List<FileEntry> items) {
        super(context, items);
        imageLoader = ImageLoader.with(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((BaseViewHolder) holder, position);
    }

    @Override
    public final int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list reference only when the current list has more than pos entries; for
     * example, pos 5 against three current items leaves the adapter unchanged. The new list is
     * used as given, not copied.
     */
    public void updateItems(ArrayList<FileEntry> items, int pos) {
        if (this.items != null && this.items.size() > pos) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public void bindItemView(BaseViewHolder viewHolder, int position) {
        RingtoneViewHolder holder = (RingtoneViewHolder) viewHolder;
        FileEntry unit = (FileEntry) getItem(position);

        holder.nameView.setText(unit.getName());
        holder.sizeView.setText(unit.getFormattedSize());
        holder.coverView.setForeground(null);
        if (unit.isChecked()) {
            // layer_stroke_check must be a layer-list, because the foreground is cast to
            // LayerDrawable and its drawable_color layer is recoloured through ColorApplier.
            holder.coverView.setForeground(getContext().getResources().getDrawable(AppStoreDrawables.layer_stroke_check));
            LayerDrawable drawable = (LayerDrawable) holder.coverView.getForeground();
            new ColorApplier().captureColor().applyToLayers(drawable, ResourceIds.drawable_color);
        } else {
            holder.coverView.setForeground(null);
        }
        // A non-empty save path shows play and hides download; a null or empty path shows the
        // download icon instead.
        if (!TextUtils.isEmpty(unit.getFileSavePath())) {
            holder.playView.setVisibility(View.VISIBLE);
            holder.downloadIconView.setVisibility(View.GONE);
        } else {
            holder.playView.setVisibility(View.GONE);
            holder.downloadIconView.setVisibility(View.VISIBLE);
        }

        ClickPositionListener.setPosition(holder.playView, position);
        ClickPositionListener.setPosition(holder.cardView, position);

        // Resize values are pixels, and a new Picasso load into a recycled ImageView replaces any
        // earlier request for that view.
        imageLoader.load(unit.getCover()).placeholder(AppStoreDrawables.ic_ringtone_default).resize(158, 140).into(holder.iconView);
    }
}
