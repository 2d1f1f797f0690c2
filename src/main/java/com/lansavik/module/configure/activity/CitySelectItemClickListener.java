/*
 * Handles a tap on the city selection grid by saving the city at the tapped position and closing
 * the activity.
 */
package com.lansavik.module.configure.activity;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.lansavik.logging.Logger;
import com.lansavik.modules.content.CityInfo;

class CitySelectItemClickListener implements AdapterView.OnItemClickListener {

    final CitySelectActivity activity;

    CitySelectItemClickListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 sets RESULT_OK and finishes without saving.
        if (i == 0) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        // The tapped position indexes the activity's cities list directly.
        CityInfo city = activity.cities.get(i);
        if (city != null) {
            activity.save(city);
            activity.finish();
        }
        // Logs the name, or null when no city was found at that position.
        Logger.getDefault().debug("city info = " + (city != null ? city.getName() : null));
    }

}
