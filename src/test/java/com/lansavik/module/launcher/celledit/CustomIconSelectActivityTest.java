/*
 * Drives the custom icon picker against a local test server. One test types a query and triggers
 * the search, expecting the grid to swap the ten common icons for the server's two matches. The
 * other test selects an icon, presses Back, and checks that typing still opens the search page.
 * Both read whichever grid is currently on screen through a depth-first search of the window's
 * views.
 */
package com.lansavik.module.launcher.celledit;

import static com.lansavik.module.appstore.AppStoreTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.lansavik.modules.launcher.model.LinkInfo;
import com.wp.homelauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.LocalServer;
import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class CustomIconSelectActivityTest {

    @Test
    public void iconSearchShowsTheServersMatchingIcons() throws Exception {
        LocalServer server = TestServer.start();
        try {
            CustomIconSelectActivity activity = Robolectric.buildActivity(CustomIconSelectActivity.class)
                    .setup().get();
            // The common icons first, then the search's results in their place.
            waitFor(() -> names(activity).size() == 10);
            ((EditText) activity.findViewById(R.id.search_key)).setText("ph");
            // Typing alone is expected to switch to the search page, index 1 in the activity's
            // stack, before the search button is pressed.
            waitFor(() -> activity.stackIndex == 1);
            activity.findViewById(R.id.ib_search).performClick();
            waitFor(() -> names(activity).size() == 2);
            assertEquals(Arrays.asList("phone", "photos"), names(activity));
        } finally {
            TestServer.stop(server);
        }
    }

    @Test
    public void typingAfterBackClearedASelectionOpensTheSearchPage() throws Exception {
        LocalServer server = TestServer.start();
        try {
            CustomIconSelectActivity activity = Robolectric.buildActivity(CustomIconSelectActivity.class)
                    .setup().get();
            waitFor(() -> names(activity).size() == 10);
            GridView grid = grid(activity.getWindow().getDecorView());
            // Selects the first common icon, so the following Back has a selection to clear.
            grid.performItemClick(grid.getChildAt(0), 0, 0);
            // Back first clears the chosen icon and stays on the common icons.
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertFalse(activity.isFinishing());
            ((EditText) activity.findViewById(R.id.search_key)).setText("ph");
            // The search page is looked up by its fragment tag "1", matching the stack index 1
            // checked in the other test.
            waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("1") != null);
        } finally {
            TestServer.stop(server);
        }
    }

    private static List<String> names(CustomIconSelectActivity activity) {
        GridView grid = grid(activity.getWindow().getDecorView());
        List<String> out = new ArrayList<>();
        // A missing grid gives an empty list, so waits on the list size keep polling instead of
        // failing.
        for (int i = 0; grid != null && i < grid.getCount(); i++) {
            out.add(((LinkInfo) grid.getAdapter().getItem(i)).getName());
        }
        return out;
    }

    private static GridView grid(View view) {
        // isShown needs the view and all its ancestors to be visible. Grids on hidden pages are
        // therefore passed over, and the first visible one in depth-first order wins.
        if (view instanceof GridView && view.isShown()) {
            return (GridView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            GridView found = grid(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
