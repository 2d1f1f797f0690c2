/*
 * Shows each CityInfo in the city grid of CitySelectActivity by writing only its name into the
 * city_name view; the fourth constructor argument is the row layout (CitySelectActivity passes
 * item_select_city), handed to the LayoutListAdapter base unchanged.
 */
package com.lansavik.module.configure.activity;

import android.content.Context;

import com.lansavik.baseui.adapter.CommonViewHolder;
import com.lansavik.baseui.adapter.LayoutListAdapter;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.modules.content.CityInfo;

import java.util.List;

class CityAdapter extends LayoutListAdapter<CityInfo> {

    final CitySelectActivity activity;

    CityAdapter(CitySelectActivity activity, Context context, List<CityInfo> data, int currItem) {
        super(context, data, currItem);
        this.activity = activity;
    }

    @Override
    public void bindView(int position, CommonViewHolder holder, CityInfo item) {
        holder.setText(ViewIdResources.city_name, item.getName());
    }
}
