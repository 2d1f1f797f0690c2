/*
 * Holds the icon, name and check-mark views of one multi-select row. A tap anywhere on the row
 * becomes a selection change stored in MultiSelectAppAdapter.
 */
package com.lansavik.module.app.applist;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.baseui.view.wp8.WpCheckBox;
import com.lansavik.module.resources.ViewIds;

/**
 * {@link MultiSelectAppAdapter}使用的视图项视图缓存。
 *
 * */
class MultiSelectAppViewHolder extends BaseViewHolder implements View.OnClickListener {

    /** 关联的应用列表适配器 */
    final MultiSelectAppAdapter adapter;
    CheckedTextView checkBox;
    ImageView iconView;
    TextView nameView;

    /**
     * 构造一个多选应用列表项视图缓存器。
     *
     * @param adapter 关联的应用列表适配器。
     * @param view 要缓存的视图。
     * */
    public MultiSelectAppViewHolder(MultiSelectAppAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        view.setOnClickListener(this);
        // Each new holder overwrites the adapter's shared context with its own view's context.
        adapter.context = view.getContext();

        iconView = (ImageView) view.findViewById(ViewIds.iv_app_icon);
        nameView = (TextView) view.findViewById(ViewIds.iv_app_name);
        checkBox = (CheckedTextView) view.findViewById(ViewIds.check);

        checkBox.setCheckMarkDrawable(WpCheckBox.createCheckMarkDrawable(adapter.context, 0.0F));
    }

    @Override
    public void onClick(View v) {
        // Toggling first means isChecked already holds the new state. That state is stored for
        // getAdapterPosition(), the row's current position rather than the one it was bound at.
        checkBox.toggle();
        adapter.setSelected(getAdapterPosition(), checkBox.isChecked(), false);
    }
}
