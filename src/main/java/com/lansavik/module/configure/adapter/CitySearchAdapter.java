/*
 * Feeds the city search list. It holds the full city list, plus the filtered list that is actually
 * shown, which CitySearchFilter replaces each time a query is published. Rows show the province
 * and city name from the filtered list.
 */
package com.lansavik.module.configure.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.modules.content.CityInfo;

import java.util.ArrayList;
import java.util.List;

public class CitySearchAdapter extends BaseAdapter implements Filterable {

    @Override
    public Object getItem(int position) {
        // Items come from the filtered list, so positions match the visible rows.
        return getCityAt(position);
    }

    private Context context;
    /**
     * cities and filteredCities are package-visible so that CitySearchFilter can read the full
     * list and swap in new results.
     */
    List<CityInfo> cities;
    List<CityInfo> filteredCities;
    private LayoutInflater inflater;

    public CitySearchAdapter(Context context, List<CityInfo> cities) {
        this.context = context;
        this.cities = cities;
        // The list starts empty, so no rows are shown until a filter result is published.
        filteredCities = new ArrayList<CityInfo>();
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return filteredCities.size();
    }

    /**
     * 取得指定位置的城市
     *
     * @param index 索引号
     * @return 城市信息
     */
    public CityInfo getCityAt(int index) {
        // Throws IndexOutOfBoundsException for positions outside the currently published results.
        return filteredCities.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        if (convertView == null) {
            // Inflated without a parent, so the layout's own root layout params are not applied.
            view = inflater.inflate(
                    LayoutResources.item_city_search, null);
        } else {
            view = convertView;
        }
        // The views are looked up on every call, including for a recycled convertView.
        TextView provinceTextView = (TextView) view.findViewById(ViewIdResources.search_province);
        TextView cityTextView = (TextView) view.findViewById(ViewIdResources.column_title);
        provinceTextView.setText(filteredCities.get(position).getProvince());
        cityTextView.setText(filteredCities.get(position).getName());

        return view;
    }

    @Override
    public Filter getFilter() {
        // A new filter object is returned on each call, and each one writes into this adapter.
        return new CitySearchFilter(this);
    }
}
