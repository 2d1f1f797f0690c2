package com.lansavik.module.colorpicker;

import android.content.Context;
import android.graphics.Color;

import com.lansavik.baseui.adapter.CommonViewHolder;
import com.lansavik.baseui.adapter.ViewHolderListAdapter;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.resources2.DrawableIds;
import com.lansavik.module.resources2.ViewIds;

import java.util.List;

/**
 * Lists colour swatches. Each item is a colour int, used directly as the square's fill.
 */
class ColorPickerAdapter extends ViewHolderListAdapter<Integer> {

    final ColorPickerActivity activity;

    /**
     * Creates new {@link ViewHolderListAdapter} with item layout ID
     * {@code resource} and initialize with data set {@code items}.
     *
     * @param activity The owning {@link ColorPickerActivity}
     * @param context  The {@link Context}
     * @param items    The data set to display.
     * @param resource The item layout ID.
     */
    ColorPickerAdapter(ColorPickerActivity activity, Context context, List<Integer> items, int resource) {
        super(context, items, resource);
        this.activity = activity;
    }

    @Override
    public void bindView(int position, CommonViewHolder holder, Integer i) {
        // A swatch gets a contrasting backdrop only when it matches the inverted background, so a
        // black or white square stays visible. A match that is neither black nor white sets no
        // background here.
        if (ColorHelper.getInstance().getBackgroundInverted() == i) {
            // 颜色与背景色相同时添加背景
            if (i == Color.BLACK) {
                holder.setBackgroundResource(DrawableIds.color_bg_w);
            } else if (i == Color.WHITE) {
                holder.setBackgroundResource(DrawableIds.color_bg_b);
            }
        } else {
            // 清除背景
            holder.setBackgroundResource(0);
        }
        holder.setViewBackgroundColor(ViewIds.color_square, i);
    }
}
