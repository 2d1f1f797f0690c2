/*
 * Routes taps in the featured grid. Positions 0 to 2 are category entries whose view tag holds a
 * category id, and later positions are themes from the fragment's adapter. An id of -1 opens the
 * full category list page; any other id opens that category's themes, named by the tapped text.
 */
package com.lansavik.module.themes;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.baseui.app.CommonActivity;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.modules.goods.GoodsCategory;
import com.lansavik.modules.theme.model.ThemeItem;

class FeaturedItemClickListener extends ClickPositionListener {

    final ThemeFeaturedFragment fragment;

    FeaturedItemClickListener(ThemeFeaturedFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(final View v, final int position) {

        // These are the same three positions that FeaturedSpanSizeLookup stretches to a full row.
        if (position >= 0 && position <= 2) {
            TextView textline = (TextView) v;
            Object tag = v.getTag(ResourceIds.tag_category);
            long id = (Long) tag;
            // -1 marks the entry that leads to the whole category list rather than to one
            // category.
            if (id == -1) {
                Bundle bundle = new Bundle();
                bundle.putString("fragmentCategory", fragment.getString(AppStoreResourceIds.launcher_menu_theme_store));
                bundle.putString("fragmentTitle", fragment.getString(AppStoreResourceIds.global_category));
                CommonActivity.start(fragment.getActivity(), ThemeCategoryListFragment.class.getName(), bundle);
            } else {
                GoodsCategory category = new GoodsCategory();
                category.setCategoryId(id);
                category.setCategoryName(textline.getText().toString());
                CategoryThemesActivity.start(fragment.getActivity(), category);
            }
        } else {
            // The three header rows are subtracted to get the adapter index, so grid position 5
            // maps to theme index 2.
            ThemeItem themeItem = (ThemeItem) fragment.themeAdapter.getItem(position - 3);
            if (themeItem != null) {
                fragment.openThemeDetail(themeItem);
            }
        }
    }
}
