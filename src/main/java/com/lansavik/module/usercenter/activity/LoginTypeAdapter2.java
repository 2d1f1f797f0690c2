package com.lansavik.module.usercenter.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * Shows each login type as its icon on its colour, one cell of the item layout each.
 */
class LoginTypeAdapter2 extends BaseAdapter {
    final Context context;
    final LoginActivityNew activity;
    final List<LoginTypeItem> items;
    final int layoutId;

    LoginTypeAdapter2(Context context, LoginActivityNew activity, List<LoginTypeItem> items, int layoutId) {
        this.context = context;
        this.activity = activity;
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public LoginTypeItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layoutId, parent, false));
        LoginTypeItem item = getItem(position);
        view.setImageResource(item.iconResId);
        view.setBackgroundColor(item.labelResId);
        return view;
    }
}
