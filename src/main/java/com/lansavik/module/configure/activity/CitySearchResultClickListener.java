/*
 * Handles a tap on a row of the city search results by taking the city from the same position in
 * the activity's result adapter, saving it through the activity and closing the activity.
 */
package com.lansavik.module.configure.activity;

import android.view.View;
import android.widget.AdapterView;

import com.lansavik.logging.Logger;
import com.lansavik.modules.content.CityInfo;

class CitySearchResultClickListener implements AdapterView.OnItemClickListener {

    final CitySelectActivity activity;

    CitySearchResultClickListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position indexes the adapter's filtered list, which is the list the user sees, not
        // the full city list.
        CityInfo city = activity.resultAdapter.getCityAt(i);
        if (null != city) {
            Logger.getDefault().debug("city name=" + city.getName() + " city code=" + city.getNumber());
            activity.save(city);
            activity.finish();
        }
    }

}
