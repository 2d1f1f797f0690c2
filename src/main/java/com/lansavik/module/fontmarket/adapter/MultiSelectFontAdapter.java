/*
 * Lets the user pick several fonts at once, keeping the chosen b() values in selectedIds and
 * showing appliedIcon on each selected row. The row matching currentId and the -1 item are locked:
 * they cannot be clicked and are covered by a tinted foreground. toggleSelection, selectAll and
 * clearSelection change the set and return whether anything is still selected, so the caller can
 * update its own state.
 */
package com.lansavik.module.fontmarket.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.general.utils.Formatter;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.ColorRes;
import com.lansavik.module.appstore.ResourceIds;
import com.torberio.fontsdk.a.a_2;

import java.util.HashSet;
import java.util.List;

public class MultiSelectFontAdapter extends FontListAdapter {

    /**
     * Read once when the adapter is built and kept for its whole life; it decides the contrast
     * colors used in bindItem.
     */
    private int backgroundColor = ColorHelper.getInstance().getBackgroundInverted();

    private ClickPositionListener clickListener;

    /**
     * Keys are b() values rather than positions, so a selection follows its font when setItems
     * changes the list.
     */
    private HashSet<Integer> selectedIds = new HashSet<Integer>();

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public MultiSelectFontAdapter(Context context, List<a_2> values) {
        super(context, values);
    }

    public void setClickListener(ClickPositionListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 切换某项是否选中状态.
     *
     * @param position Item位置
     * @return 是否有其它Item被选中
     */
    public boolean toggleSelection(int position) {
        a_2 config = getItem(position);
        if (selectedIds.contains(config.b())) {
            selectedIds.remove(config.b());
        } else {
            selectedIds.add(config.b());
        }

        notifyItemChanged(position);
        // Example: selecting one row returns true, and toggling that row again empties the set and
        // returns false.
        return selectedIds.size() != 0;
    }

    /**
     * 全选.(除自身之外)
     *
     * @return true
     */
    public boolean selectAll() {
        // Skips the currentId row and the -1 item, the same rows bindItem locks, so neither is
        // added here; entries already in the set are kept.
        for (a_2 fontConfig : items) {
            if (currentId != fontConfig.b()
                    && fontConfig.b() != -1) {
                selectedIds.add(fontConfig.b());
            }
        }
        notifyDataSetChanged();
        return true;
    }

    public boolean clearSelection() {
        selectedIds.clear();
        notifyDataSetChanged();
        // Always false, because the set has just been emptied.
        return false;
    }

    @Override
    public void setItems(List<a_2> values) {
        // Replaces the list without touching selectedIds, so values for fonts no longer listed
        // stay in the set.
        this.items = values;
        notifyDataSetChanged();
    }

    public void bindItem(FontViewHolder holder, int position) {
        final a_2 fontConfig = getItem(position);
        holder.nameText.setText(fontConfig.c());
        if (fontConfig.b() == -1) {
            holder.sizeText.setVisibility(View.INVISIBLE);
            holder.previewText.setTypeface(Typeface.DEFAULT);
            holder.previewText.setText(fontConfig.c());
        } else {
            holder.sizeText.setVisibility(View.VISIBLE);
            holder.sizeText.setText(Formatter.formatFileSize(fontConfig.g(), true, null));
            loadPreview(fontConfig, holder.previewText);

        }
        holder.downloadIcon.setVisibility(View.GONE);
        // Locked rows drop the click listener and get a foreground that contrasts with the theme:
        // fg_black on a black background and fg_white otherwise, with the name text in the
        // opposite color.
        if (currentId == fontConfig.b() || fontConfig.b() == -1) {
            holder.cardView.setClickable(false);
            holder.cardView.setOnClickListener(null);
            holder.cardView.setForeground(getContext().getResources().getDrawable(AppStoreDrawables.cardview_foreground));
            GradientDrawable foreground = (GradientDrawable) holder.cardView.getForeground();
            if (backgroundColor == Color.BLACK) {
                foreground.setColor(getContext().getResources().getColor(ColorRes.fg_black));
                holder.nameText.setTextColor(getContext().getResources().getColor(ColorRes.fg_white));
            } else {
                foreground.setColor(getContext().getResources().getColor(ColorRes.fg_white));
                holder.nameText.setTextColor(getContext().getResources().getColor(ColorRes.fg_black));
            }
        } else {
            holder.cardView.setClickable(true);
            holder.cardView.setOnClickListener(clickListener);
            // Clearing the foreground undoes the locked styling when a recycled holder is reused
            // for a normal row.
            holder.cardView.setForeground(null);
            if (backgroundColor == Color.BLACK) {
                holder.nameText.setTextColor(getContext().getResources().getColor(ColorRes.white));
            } else {
                holder.nameText.setTextColor(getContext().getResources().getColor(ColorRes.black));
            }
        }
        if (selectedIds.contains(fontConfig.b())) {
            holder.appliedIcon.setVisibility(View.VISIBLE);
            LayerDrawable drawable = (LayerDrawable) holder.appliedIcon.getBackground();
            viewHelper.captureColor().applyToLayers(drawable, ResourceIds.drawable_color);
        } else {
            holder.appliedIcon.setVisibility(View.GONE);
        }

        ClickPositionListener.setPosition(holder.cardView, position);
    }

}
