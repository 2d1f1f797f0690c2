/*
 * Drives a selectable list of ringtone files. Taps toggle an entry, selectAll marks or unmarks
 * every entry except the default ringtone, and deleteSelected deletes the selected files from disk
 * and drops them from the lists. Selection is kept both in each entry's checked flag and in the
 * selectedPaths set, but rows are highlighted from the set alone. setItems keeps the caller's list
 * as allItems and displays a copy, and the default ringtone row is drawn disabled under a
 * theme-coloured overlay.
 */
package com.lansavik.module.ringstore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.e.b.ImageLoader;
import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.baseui.view.drawable.ColorApplier;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.ColorRes;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.modules.file.model.FileEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * select ring adapter
 */

public class RingtoneSelectAdapter extends BaseRecyclerAdapter {
    private ClickPositionListener clickListener;
    /**
     * The caller's list from setItems; deleteSelected removes deleted entries from it as well as
     * from items. It is null until setItems is called.
     */
    private ArrayList<FileEntry> allItems;
    private FileEntry defaultItem;  //default ringtone
    /**
     * Save paths of selected entries; bindItemView highlights a row only when its path is in this
     * set, whatever the checked flag says.
     */
    private HashSet<String> selectedPaths; //selected file paths
    /**
     * Read once at construction; only its comparison with Color.BLACK is used, to pick the overlay
     * and text colours.
     */
    private int themeColor;

    public RingtoneSelectAdapter(Context context, List<FileEntry> items, FileEntry defaultItem) {
        super(context, items);
        this.defaultItem = defaultItem;
        this.themeColor = ColorHelper.getInstance().getBackgroundInverted();
        this.selectedPaths = new HashSet<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((BaseViewHolder) holder, position);
    }

    public void setClickListener(@NonNull ClickPositionListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Clears checked flags only; selectedPaths is untouched, so highlights persist until
     * clearSelectedPaths is also called and the list is refreshed.
     */
    public void clearSelection() {
        for (FileEntry fileEntry : (List<FileEntry>) this.items) {
            fileEntry.setChecked(false);
        }
    }

    //单击点选事件，更新为选中或不选中状态
    public void toggleSelection(int pos) {
        // Flips the checked flag and mirrors it in selectedPaths so the two agree for this entry,
        // then notifyItemChanged rebinds just this row. A pos outside items throws.
        FileEntry fileEntry = (FileEntry) items.get(pos);
        fileEntry.setChecked(!fileEntry.isChecked());
        if (fileEntry.isChecked()) {
            selectedPaths.add(fileEntry.getFileSavePath());
        } else {
            selectedPaths.remove(fileEntry.getFileSavePath());
        }
        items.set(pos, fileEntry);
        notifyItemChanged(pos);
    }

    //全选或全不选事件
    public boolean selectAll(boolean isSelected) {
        for (FileEntry fileEntry : (List<FileEntry>) this.items) {
            // Skips the default ringtone, matched by save path, and entries whose save path is the
            // empty string.
            if ((defaultItem.getFileSavePath() != null && defaultItem.getFileSavePath().equals(fileEntry.getFileSavePath()))
                     || "".equals(fileEntry.getFileSavePath())) {
                continue;
            }
            fileEntry.setChecked(isSelected);
            if (isSelected) {
                selectedPaths.add(fileEntry.getFileSavePath());
            } else {
                selectedPaths.remove(fileEntry.getFileSavePath());
            }
        }
        notifyDataSetChanged();
        // Returns the inverse of isSelected, e.g. false after selecting all and true after
        // clearing.
        return !isSelected;
    }

    //删除选中项
    public int deleteSelected() {
        // Runs in two passes: the first collects entries whose file existed and was deleted, and
        // the second removes them, since removing from items while iterating it would throw
        // ConcurrentModificationException.
        ArrayList<FileEntry> newItems = new ArrayList<>();
        for (FileEntry entry : (List<FileEntry>) items) {
            if (entry.getFileSavePath() != null && selectedPaths.contains(entry.getFileSavePath())) {
                File tmpFile = new File(entry.getFileSavePath());
                // A missing file or a failed delete leaves the entry listed and its path still
                // selected.
                if (tmpFile.exists() && tmpFile.delete()) {
                    newItems.add(entry);
                }
            }
        }
        //remove all selected elements which deleted
        for (FileEntry entry : newItems) {
            items.remove(entry);
            allItems.remove(entry);
            selectedPaths.remove(entry.getFileSavePath());
        }
        notifyDataSetChanged();
        //return the number of elements left after update
        return items.size();
    }

    public void clearSelectedPaths() {
        this.selectedPaths.clear();
    }

    @Override
    public void setItems(List items){
        // The cast requires an ArrayList. allItems keeps the caller's list while items gets a
        // copy, so a removal from items alone would not reach allItems, which is why
        // deleteSelected removes from both.
        allItems = (ArrayList<FileEntry>) items;
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_ringtone_list, parent, false);
        //把view给ViewHolder管理
        RingtoneViewHolder viewHolder =  new RingtoneViewHolder(view);
        // setOnClickListener also makes the card clickable, and bindItemView then overrides that
        // per row.
        if (clickListener != null) {
            viewHolder.cardView.setOnClickListener(clickListener);
        }
        return viewHolder;
    }

    public void bindItemView(BaseViewHolder viewHolder, int position) {
        RingtoneViewHolder holder = (RingtoneViewHolder) viewHolder;
        FileEntry entry = (FileEntry) getItem(position);
        if (entry != null) {
            holder.nameView.setText(entry.getName());
            holder.sizeView.setText(String.valueOf(entry.getFormattedSize()));
            holder.playView.setVisibility(View.GONE);
            holder.downloadIconView.setVisibility(View.GONE);

            if (selectedPaths.contains(entry.getFileSavePath())) {
                holder.coverView.setForeground(getContext().getResources().getDrawable(AppStoreDrawables.layer_stroke_check));
                LayerDrawable drawable = (LayerDrawable) holder.coverView.getForeground();
                new ColorApplier().captureColor().applyToLayers(drawable, ResourceIds.drawable_color);
            } else {
                holder.coverView.setForeground(null);
            }

            // A row counts as the default when its name equals the ring_store_ring_default string
            // or its save path equals the default item's. It is made unclickable and covered with
            // cardview_foreground, which must be a GradientDrawable for the cast below.
            if (entry.getName().equals(getContext().getString(AppStoreResourceIds.ring_store_ring_default))
                    || (defaultItem.getFileSavePath()  != null && defaultItem.getFileSavePath().equals(entry.getFileSavePath()))) {
                holder.cardView.setClickable(false);
                holder.cardView.setForeground(getContext().getResources().getDrawable(AppStoreDrawables.cardview_foreground));
                GradientDrawable drawable = (GradientDrawable) holder.cardView.getForeground();
                if (themeColor == Color.BLACK) {
                    drawable.setColor(getContext().getResources().getColor(ColorRes.fg_black));
                    holder.nameView.setTextColor(getContext().getResources().getColor(ColorRes.fg_white));
                } else {
                    drawable.setColor(getContext().getResources().getColor(ColorRes.fg_white));
                    holder.nameView.setTextColor(getContext().getResources().getColor(ColorRes.fg_black));
                }
            } else {
                // Restores clickability and removes the overlay, which a recycled holder may still
                // carry from a default row.
                holder.cardView.setClickable(true);
                holder.cardView.setForeground(null);
                if (themeColor == Color.BLACK) {
                    holder.nameView.setTextColor(getContext().getResources().getColor(ColorRes.white));
                } else {
                    holder.nameView.setTextColor(getContext().getResources().getColor(ColorRes.black));
                }
            }

            ClickPositionListener.setPosition(holder.cardView, position);
            //load icon
            ImageLoader.with(context).load(entry.getCover()).placeholder(AppStoreDrawables.ic_ringtone_default).into(holder.iconView);

            // Only a name match blanks the size and swaps in the mute icon; a save-path match
            // alone keeps the normal cover.
            if (entry.getName().equals(getContext().getString(AppStoreResourceIds.ring_store_ring_default))) {
                holder.sizeView.setText("");
                ImageLoader.with(context).load(AppStoreDrawables.ic_ringtone_mute).placeholder(AppStoreDrawables.ic_ringtone_mute).into(holder.iconView);
            }
        } else {
            // A null entry gets position -1 on both views, so a recycled holder drops its old
            // position.
            ClickPositionListener.setPosition(holder.playView, -1);
            ClickPositionListener.setPosition(holder.cardView, -1);
        }
    }
}
