/*
 * Binds MenuEntry items to inflated bottom-menu cells and reuses recycled views through a
 * MenuViewHolder stored as the view tag. Each bind recolours the icon background and title text
 * against the current secondary colour, so a colour change shows up on the next rebind.
 */
package com.lansavik.module.launcher.bottommenu;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.baseui.adapter.BaseListAdapter;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.wp.homelauncher.R;

import java.util.List;

public class MenuAdapter extends BaseListAdapter<MenuEntry> {

    public MenuAdapter(Context context, List<MenuEntry> objects) {
        super(context, objects);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0; click handling uses the position instead.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuViewHolder holder;
        if (convertView == null) {
            holder = new MenuViewHolder(this);
            convertView = inflater.inflate(R.layout.item_bottom_menu, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MenuViewHolder) convertView.getTag();
        }
        // A white secondary colour gets a translucent dark icon backing and black text; any other
        // colour gets a translucent white backing and white text.
        if (ColorHelper.getInstance().getSecondaryColor() == Color.WHITE) {
            holder.icon.setBackgroundColor(0x33000000);
            holder.title.setTextColor(Color.BLACK);
        } else {
            holder.icon.setBackgroundColor(0x33FFFFFF);
            holder.title.setTextColor(Color.WHITE);
        }
        MenuEntry item = items.get(position);
        holder.icon.setImageResource(item.iconRes);
        holder.title.setText(item.title);
        return convertView;
    }

}
