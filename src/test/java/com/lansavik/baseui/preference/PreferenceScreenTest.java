package com.lansavik.baseui.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.TextView;

import com.lansavik.baseui.app.CommonActivity;
import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.baseui.preference.a.CallbackPreferenceStore;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.wp.homelauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceScreenTest {

    /** The cell settings screen over a plain store, with a bar item. */
    public static class CellSettings extends PreferenceFragment {
        final CallbackPreferenceStore store = new CallbackPreferenceStore() {
        };
        String storedKey;

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            store.initModule(activity);
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.pref_cell_setting);
        }

        @Override
        public void onActivityCreated(android.os.Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            setMenuEnabled(true);
        }

        @Override
        public void onCreateMenu(Menu menu, MenuInflater inflater) {
            inflater.inflate(R.menu.menu_share, menu);
        }

        @Override
        public BasePreferenceStore getPreferenceConfig() {
            return store;
        }

        @Override
        public void onStored(BasePreferenceStore s, String key, Object value) {
            storedKey = key;
        }
    }

    private static int rowOf(ListView list, String key) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (key.equals(((Preference) list.getAdapter().getItem(i)).getKey())) {
                return i;
            }
        }
        throw new AssertionError("no row " + key);
    }

    @Test
    public void screenFromXmlShowsAndStoresAChangedSwitch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = CommonActivity.createIntent(app, CellSettings.class.getName(), null);
        CommonActivity activity = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CellSettings fragment = (CellSettings) activity.getSupportFragmentManager().findFragmentByTag("main");
        ListView list = fragment.getListView();

        // two categories with their eight settings
        assertEquals(10, list.getAdapter().getCount());
        int row = rowOf(list, "cell.edit_mode_enable");
        View rowView = list.getAdapter().getView(row, null, list);
        assertEquals(app.getString(R.string.configure_cell_long_touch),
                ((TextView) rowView.findViewById(R.id.title)).getText().toString());
        assertTrue(!((Checkable) rowView.findViewById(R.id.switchWidget)).isChecked());

        list.performItemClick(rowView, row, row);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.TRUE, fragment.store.getValue("cell.edit_mode_enable"));
        assertTrue(app.getSharedPreferences(fragment.store.getStorage(), Context.MODE_PRIVATE)
                .getBoolean("cell.edit_mode_enable", false));
        assertEquals("cell.edit_mode_enable", fragment.storedKey);
        View shown = list.getAdapter().getView(row, null, list);
        assertTrue(((Checkable) shown.findViewById(R.id.switchWidget)).isChecked());
        // the fragment's bar item is on the activity's menu bar
        assertTrue(activity.findViewById(R.id.menu_share) != null);
    }
}
