/*
 * Checks that an app launched from the all-apps list is shown first once the list is rebuilt. Two
 * apps are installed before the launcher starts and Notes is tapped. A third install plus a
 * package-added broadcast then makes the launcher rebuild the list, and the test polls until the
 * new app appears before reading the top row.
 */
package com.lansavik.module.launcher;

import static com.lansavik.module.launcher.WpLauncherAppsTest.listShows;
import static com.lansavik.module.launcher.WpLauncherAppsTest.waitUntilListShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.wp.homelauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WpLauncherRecentAppsTest {

    @Test
    public void anAppLaunchedFromTheListHeadsTheRecentGroup() throws Exception {
        TestLauncher.installApp(new ComponentName("com.example.notes", "com.example.notes.Notes"));
        TestLauncher.installApp(new ComponentName("com.example.maps", "com.example.maps.Maps"));
        WpLauncher launcher = TestLauncher.start();
        RecyclerView list = (RecyclerView) launcher.findViewById(R.id.recycler_app_list);
        waitUntilListShows(list, "Notes");
        // Tap Notes in its letter group.
        View app = null;
        // Scans only the rows the recycler has laid out, keeping the last child whose title view
        // reads Notes. The earlier wait has already shown that such a row exists.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = (TextView) list.getChildAt(i).findViewById(R.id.app_title);
            if (label != null && "Notes".contentEquals(label.getText())) {
                app = label;
            }
        }
        // The title view itself may carry no listener, so the walk climbs its ancestors until it
        // reaches the view that handles the tap.
        while (!app.hasOnClickListeners()) {
            app = (View) app.getParent();
        }
        app.performClick();

        // Installing another app rebuilds the list, the recent group first.
        TestLauncher.installApp(new ComponentName("com.example.clock", "com.example.clock.Clock"));
        launcher.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED,
                Uri.fromParts("package", "com.example.clock", null)));
        boolean shown = false;
        // Polls up to 300 times. Clock being visible and a count of four adapter items must both
        // hold on the same check.
        for (int i = 0; i < 300 && !shown; i++) {
            shown = listShows(list, "Clock") && list.getAdapter().getItemCount() == 4;
        }
        assertTrue(shown);
        // Child 0 is the topmost laid-out row, which should be Notes at the head of the recent
        // group.
        TextView first = (TextView) list.getChildAt(0).findViewById(R.id.app_title);
        assertEquals("Notes", first.getText().toString());
    }
}
