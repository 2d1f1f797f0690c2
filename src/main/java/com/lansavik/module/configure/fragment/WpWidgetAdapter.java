/*
 * Grid adapter for the launcher's own widget cells that draws each one as selected or not, using a
 * background colour, an added badge and a preview image.
 */
package com.lansavik.module.configure.fragment;

import android.content.Context;
import android.view.View;

import com.lansavik.baseui.adapter.CommonViewHolder;
import com.lansavik.baseui.adapter.ViewHolderListAdapter;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.configure.DrawableIds;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.configure.bean.LauncherItem;

import java.util.List;

class WpWidgetAdapter extends ViewHolderListAdapter<LauncherItem> {
    final WpWidgetFragment fragment;

    WpWidgetAdapter(WpWidgetFragment fragment, Context context, List<LauncherItem> items, int resource) {
        super(context, items, resource);
        this.fragment = fragment;
    }

    @Override
    public void bindView(int position, CommonViewHolder holder, LauncherItem item) {
        // The span view shows the package name here, not a size.
        holder.setText(ViewIdResources.name, item.getLabel());
        holder.setText(ViewIdResources.span, item.getPackageName());
        int type = item.getType();
        // Types 39, 3 and 37 are always drawn as not selected
        if (type == 39
                || type == 3
                || type == 37
                || !item.isSelected()) {
            // Unselected look: a fixed translucent background, the added badge hidden, and
            // getPosition() used as the image resource id.
            holder.setViewBackgroundColor(ViewIdResources.screen, 0x33808080);
            holder.findView(ViewIdResources.added_image).setVisibility(View.GONE);
            holder.setImageResource(ViewIdResources.screen, item.getPosition());
        } else {
            // The selected look uses the theme's secondary colour and shows the added badge.
            holder.setViewBackgroundColor(ViewIdResources.screen, ColorHelper.getInstance().getSecondaryColor());
            holder.findView(ViewIdResources.added_image).setVisibility(View.VISIBLE);
            // Types 4, 5 and 6 get fixed preview drawables; other types use getPosition() as in
            // the unselected case, so a selected type 5 shows the picture preview.
            switch (type) {
                case 4:
                    holder.setImageResource(ViewIdResources.screen, DrawableIds.ic_widget_time_prv);
                    break;
                case 5:
                    holder.setImageResource(ViewIdResources.screen, DrawableIds.ic_widget_pic_prv);
                    break;
                case 6:
                    holder.setImageResource(ViewIdResources.screen, DrawableIds.ic_widget_contacts_m_prv);
                    break;
                default:
                    holder.setImageResource(ViewIdResources.screen, item.getPosition());
            }
        }
    }
}
