/*
 * Binds ringtone rows for a list, always showing the play button and never the download icon, with
 * a check highlight for checked entries. An entry whose name equals the ring_store_ring_default
 * string is drawn as the silent choice: its size is blanked, play is hidden and a mute icon
 * replaces the cover. Unlike the base class, setItems here replaces the list reference instead of
 * copying into it.
 */
package com.lansavik.module.ringstore.adapter;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.e.b.ImageLoader;
import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.baseui.view.drawable.ColorApplier;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.modules.file.model.FileEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * ringtone list adapter
 */
public class RingtoneListAdapter extends BaseRingtoneAdapter {

    public RingtoneListAdapter(Context context, List<FileEntry> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((BaseViewHolder) holder, position);
    }

    @Override
    public void setItems(List items){
        // The caller's list becomes the adapter's list, so later changes to it show up here after
        // the next notify.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void updateItems(ArrayList<FileEntry> items, int pos) {
        if (this.items != null && this.items.size() > pos) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public void bindItemView(BaseViewHolder viewHolder, int position) {
        RingtoneViewHolder holder = (RingtoneViewHolder) viewHolder;
        FileEntry entry = (FileEntry) getItem(position);
        // A null entry still gets position -1 on both clickable views, so a recycled row does not
        // keep the position of its previous item.
        if (entry != null) {
            holder.nameView.setText(entry.getName());
            holder.sizeView.setText(String.valueOf(entry.getFormattedSize()));
            holder.playView.setVisibility(View.VISIBLE);
            holder.downloadIconView.setVisibility(View.GONE);
            if (entry.isChecked()) {
                holder.coverView.setForeground(getContext().getResources().getDrawable(AppStoreDrawables.layer_stroke_check));
                LayerDrawable drawable = (LayerDrawable) holder.coverView.getForeground();
                new ColorApplier().captureColor().applyToLayers(drawable, ResourceIds.drawable_color);
            } else {
                holder.coverView.setForeground(null);
            }

            ClickPositionListener.setPosition(holder.playView, position);
            ClickPositionListener.setPosition(holder.cardView, position);

            // Picasso is fetched on each bind here; for the default row, the later mute-icon load
            // into the same ImageView replaces this request.
            ImageLoader.with(context).load(entry.getCover()).placeholder(AppStoreDrawables.ic_ringtone_default).into(holder.iconView);
            if (getContext().getString(AppStoreResourceIds.ring_store_ring_default).equals(entry.getName())) {
                holder.sizeView.setText("");
                // INVISIBLE keeps the play button's space, so the default row lines up with the
                // others.
                holder.playView.setVisibility(View.INVISIBLE);
                ImageLoader.with(context).load(AppStoreDrawables.ic_ringtone_mute).placeholder(AppStoreDrawables.ic_ringtone_mute).into(holder.iconView);
            }
        } else {
            ClickPositionListener.setPosition(holder.playView, -1);
            ClickPositionListener.setPosition(holder.cardView, -1);
        }
    }

}
