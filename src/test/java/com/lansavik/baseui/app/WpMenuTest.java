package com.lansavik.baseui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.wp.homelauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WpMenuTest {

    /** An activity with the menu of a pref xml's screen: one bar item from menu_share. */
    public static class MenuHostActivity extends BaseWpActivity {
        MenuItem selected;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.WpTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected void initViews() {
            setContentView(new TextView(this));
        }

        @Override
        public boolean onCreateWpMenu(Menu menu, MenuInflater inflater) {
            inflater.inflate(R.menu.menu_share, menu);
            return true;
        }

        @Override
        public boolean onWpItemSelected(MenuItem item) {
            selected = item;
            return true;
        }
    }

    @Test
    public void tappedBarItemReachesTheActivity() {
        MenuHostActivity activity = Robolectric.buildActivity(MenuHostActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View bottom = activity.findViewById(R.id.bottom_layout);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        View item = activity.findViewById(R.id.menu_share);
        assertNotNull("the bar shows the inflated item", item);
        assertNull(activity.selected);

        item.performClick();

        assertNotNull(activity.selected);
        assertEquals(R.id.menu_share, activity.selected.getItemId());
        assertEquals(activity.getString(R.string.global_share), activity.selected.getTitle().toString());
    }
}
