package com.lansavik.module.configure.adapter;

import android.widget.Filter;

import com.lansavik.modules.content.CityInfo;

import java.util.ArrayList;

/**
 * Filters the adapter's full city list against the typed text and publishes the matches as the
 * adapter's new visible list. Android's Filter runs performFiltering on a worker thread and
 * publishResults on the UI thread.
 */
class CitySearchFilter extends Filter {

    final CitySearchAdapter adapter;

    CitySearchFilter(CitySearchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.filteredCities.clear();
        // The adapter now points at the new result list, rather than copying the results into the
        // old one.
        adapter.filteredCities = (ArrayList<CityInfo>) filterResults.values;

        // Zero matches invalidate the data set instead of only reporting a change.
        if (filterResults.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        // Only the query is uppercased, so the stored py values must be uppercase to match. For
        // example, typing "bj" looks for "BJ".
        String constraint = charSequence.toString().toUpperCase();

        FilterResults filterResults = new FilterResults();
        ArrayList<CityInfo> filteredCities = new ArrayList<CityInfo>();

        // A null or empty city list produces an empty result with a count of 0.
        if (null != adapter.cities && adapter.cities.size() != 0) {
            for (CityInfo city : adapter.cities) {
                // A city matches when the query appears anywhere in its py value or its name.
                if (city.getPy().indexOf(constraint) > -1 || city.getPy().indexOf(constraint) > -1
                        || city.getName().indexOf(constraint) > -1) {
                    filteredCities.add(city);
                }
            }
        }

        filterResults.values = filteredCities;
        filterResults.count = filteredCities.size();

        return filterResults;
    }

}
