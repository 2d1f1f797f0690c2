/*
 * Binds each popup menu entry to its row by showing the entry's text.
 */
package com.lansavik.module.launcher.applist;

import android.content.Context;
import android.widget.TextView;

import com.lansavik.baseui.adapter.CommonViewHolder;
import com.lansavik.baseui.adapter.LayoutListAdapter;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.launcher.view.PopupItem;
import com.wp.homelauncher.R;

import java.util.List;

class AppMenuAdapter extends LayoutListAdapter<PopupItem> {

    final AppMenuView menuView;

    AppMenuAdapter(AppMenuView appMenuView, Context context, List<PopupItem> mItems, int layoutResId) {
        super(context, mItems, layoutResId);
        this.menuView = appMenuView;
    }

    @Override
    public void bindView(int position, CommonViewHolder holder, PopupItem item) {
        TextView text = (TextView) holder.findView(R.id.menu_text);
        // Read on each bind, so every row takes the inverted background colour ColorHelper reports
        // at that moment.
        text.setTextColor(ColorHelper.getInstance().getBackgroundInverted());
        text.setText(item.text);
    }

}
