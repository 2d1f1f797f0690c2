/*
 * Checks that resetting to the default theme restores a tile deleted from the desktop while the
 * launcher keeps running. The test deletes the first of nine tiles through the drag bar and opens
 * the themes screen against a local test server. It confirms the default theme's dialog and waits
 * for the progress dialog to close, then expects the ninth tile back in first place.
 */
package com.lansavik.module.launcher;

import static com.lansavik.module.launcher.WpLauncherEditTest.longPress;
import static com.lansavik.module.launcher.WpLauncherEditTest.startLauncher;
import static com.lansavik.module.launcher.WpLauncherEditTest.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.launcher.db.LauncherProvider;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.module.themes.ThemesActivity;
import com.lansavik.module.themes.navigation.ThemeNavigatorImpl;
import com.lansavik.modules.theme.ThemeActions;
import com.wp.homelauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.LocalServer;
import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class WpLauncherResetTest {

    @Test
    public void resettingTheThemeBringsADeletedTileBackToTheRunningDesktop() throws Exception {
        // Registers the launcher's content provider under its authority before the launcher
        // starts, so desktop data goes through it.
        Robolectric.buildContentProvider(LauncherProvider.class).create("com.lansavik.launcher.wp");
        WpLauncher launcher = startLauncher(9);
        final ViewGroup cells = (ViewGroup) launcher.findViewById(R.id.cell_layout);
        CellView tile = (CellView) cells.getChildAt(0);
        // The title is kept to compare with the tile that reappears at position 0.
        final String title = tile.getCellItem().getTitle();
        longPress(launcher, tile);
        launcher.findViewById(R.id.drag_del).performClick();
        // Deleting is asynchronous, so the test waits for the child count to drop from 9 to 8.
        waitUntil(() -> cells.getChildCount() == 8);

        LocalServer server = TestServer.start();
        // The finally block stops the server even if a step inside fails.
        try {
            Activity themes = Robolectric.buildActivity(ThemesActivity.class,
                    new ThemeNavigatorImpl().getThemesIntent(RuntimeEnvironment.getApplication())).setup().get();
            // The default theme's "apply" asks first; OK starts the reset without saving.
            ((ThemeActions) ModuleOperator.getModule("themes", ThemeActions.class)).openStore(themes);
            ShadowDialog.getLatestDialog().findViewById(com.lansavik.baseui.ViewIds.button1).performClick();
            // Read right after the OK click, the latest dialog is the progress dialog, and its
            // closing marks the end of the reset.
            final Dialog progress = ShadowDialog.getLatestDialog();
            waitUntil(() -> !progress.isShowing());
        } finally {
            TestServer.stop(server);
        }
        waitUntil(() -> cells.getChildCount() == 9);
        assertEquals(title, ((CellView) cells.getChildAt(0)).getCellItem().getTitle());
    }
}
