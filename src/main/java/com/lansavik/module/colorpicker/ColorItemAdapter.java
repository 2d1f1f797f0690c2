/*
 * Binds a list of ColorItem to grid cells, built from the layout id given to the constructor, by
 * painting each cell's color_square view with the item's color; the name is not shown.
 */
package com.lansavik.module.colorpicker;

import android.content.Context;

import com.lansavik.baseui.adapter.CommonViewHolder;
import com.lansavik.baseui.adapter.ViewHolderListAdapter;
import com.lansavik.module.R;

import java.util.List;

class ColorItemAdapter extends ViewHolderListAdapter<ColorItem> {
    final ColorPickerActivity activity;

    ColorItemAdapter(ColorPickerActivity activity2, Context context, List<ColorItem> list, int layoutId) {
        super(context, list, layoutId);
        this.activity = activity2;
    }

    @Override
    public void bindView(int position, CommonViewHolder holder, ColorItem item) {
        holder.setViewBackgroundColor(R.id.color_square, item.getColor());
    }
}
