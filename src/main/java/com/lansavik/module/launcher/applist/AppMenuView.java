/*
 * Popup menu for apps built from the menu_app layout: its list is the menu_listview child, and
 * AppMenuAdapter binds each entry with the item_menu_app row layout.
 */
package com.lansavik.module.launcher.applist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.lansavik.baseui.adapter.LayoutListAdapter;
import com.lansavik.module.launcher.view.ItemListPopup;
import com.lansavik.module.launcher.view.PopupItem;
import com.wp.homelauncher.R;

import java.util.ArrayList;

public class AppMenuView extends ItemListPopup {

    public AppMenuView(Context context) {
        super(context);
    }

    @Override
    protected ListView createListView(View contentView) {
        return (ListView)contentView.findViewById(R.id.menu_listview);
    }

    @Override
    protected View createContentView(Context mainActivity) {
        // Inflated without a parent, so the root's layout parameters from the XML are not applied
        // here.
        return LayoutInflater.from(mainActivity).inflate(R.layout.menu_app, null);
    }

    @Override
    protected LayoutListAdapter<PopupItem> createAdapter(Context context, ArrayList<PopupItem> mItems) {
        return new AppMenuAdapter(this, context, mItems, R.layout.item_menu_app);
    }

}
