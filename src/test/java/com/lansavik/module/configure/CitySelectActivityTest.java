/*
 * Searches the city picker by initials and checks that the chosen row is returned to the caller as
 * a CityInfo under the CITY extra, with the activity finishing.
 */
package com.lansavik.module.configure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.lansavik.module.configure.activity.CitySelectActivity;
import com.lansavik.modules.content.CityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CitySelectActivityTest {

    @Test
    public void searchedCityFromCityDbIsReturned() throws Exception {
        CitySelectActivity activity = Robolectric.buildActivity(CitySelectActivity.class).setup().get();
        ((EditText) activity.findViewById(ViewIdResources.search_key)).setText("SZ");
        ListView results = (ListView) activity.findViewById(ViewIdResources.result_list);
        // The search results fill in asynchronously. The loop therefore sleeps 20 ms and drains
        // the main looper up to 100 times, about two seconds in all, stopping as soon as the
        // adapter has any row.
        for (int i = 0; i < 100 && results.getAdapter().getCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // two cities of city.db have the initials SZ
        assertEquals(2, results.getAdapter().getCount());

        // Position 1 is the second of the two matches, and the assertions below pin down which
        // city that is.
        results.performItemClick(null, 1, 1);

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(activity.isFinishing());
        Intent data = shadow.getResultIntent();
        CityInfo city = (CityInfo) data.getSerializableExtra("CITY");
        assertEquals("苏州", city.getName());
        assertEquals("101190401", city.getNumber());
        assertEquals("江苏", city.getProvince());
    }
}
