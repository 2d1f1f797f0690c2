package com.lansavik.module.usercenter.activity;

import android.content.Context;
import android.widget.ImageView;

import com.lansavik.baseui.adapter.CommonViewHolder;
import com.lansavik.baseui.adapter.ViewHolderListAdapter;

import java.util.List;

/**
 * Shows each login type as its icon on its colour, one cell of the item layout each.
 */
class LoginTypeAdapter extends ViewHolderListAdapter<LoginTypeItem> {
    final LoginActivityNew activity;

    LoginTypeAdapter(Context context, LoginActivityNew activity, List<LoginTypeItem> items, int layoutId) {
        super(context, items, layoutId);
        this.activity = activity;
    }

    @Override
    public void bindView(int position, CommonViewHolder holder, LoginTypeItem item) {
        ImageView view = (ImageView) holder.getRootView();
        view.setImageResource(item.iconResId);
        view.setBackgroundColor(item.labelResId);
    }
}
