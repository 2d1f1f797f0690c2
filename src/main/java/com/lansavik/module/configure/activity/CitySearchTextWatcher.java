/*
 * Swaps the city grid for the search result list while the user types, and drives the result
 * adapter's filter. The adapter is created on first use.
 */
package com.lansavik.module.configure.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lansavik.module.configure.adapter.CitySearchAdapter;

class CitySearchTextWatcher implements TextWatcher {

    final CitySelectActivity activity;

    CitySearchTextWatcher(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // TextWatcher calls this before onTextChanged for each edit, so the adapter exists by the
        // time onTextChanged filters through it.
        activity.cityGrid.setVisibility(View.GONE);
        activity.resultList.setVisibility(View.VISIBLE);
        // The adapter is built only once, over every city from the database; later edits only
        // refilter it.
        if (null == activity.resultAdapter) {
            activity.resultAdapter = new CitySearchAdapter(activity, activity.cityDbAdapter.getAllCities());
            activity.resultList.setAdapter(activity.resultAdapter);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty query brings the grid back without filtering, so the list keeps its last
        // results while hidden.
        if (s.length() > 0) {
            activity.cityGrid.setVisibility(View.GONE);
            activity.resultList.setVisibility(View.VISIBLE);
            activity.resultAdapter.getFilter().filter(s);
        } else {
            activity.cityGrid.setVisibility(View.VISIBLE);
            activity.resultList.setVisibility(View.GONE);
        }
    }

}
