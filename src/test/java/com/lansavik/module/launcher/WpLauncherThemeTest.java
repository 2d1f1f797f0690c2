/*
 * Checks that downloading and applying a theme from a local test server replaces the tiles on the
 * running desktop. The test starts the launcher over a registered content provider and records the
 * tile titles. It then runs the themes module's download-and-apply helper, waits for the titles to
 * change, and expects exactly the theme's two tiles.
 */
package com.lansavik.module.launcher;

import static com.lansavik.module.launcher.WpLauncherEditTest.startLauncher;
import static com.lansavik.module.launcher.WpLauncherEditTest.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.lansavik.module.launcher.db.LauncherProvider;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.module.themes.ThemesTest;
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
public class WpLauncherThemeTest {

    @Test
    public void applyingADownloadedThemeChangesTheDesktopsTiles() throws Exception {
        Robolectric.buildContentProvider(LauncherProvider.class).create("com.lansavik.launcher.wp");
        final ViewGroup cells = (ViewGroup) startLauncher(9).findViewById(R.id.cell_layout);
        final List<String> before = titles(cells);
        LocalServer server = TestServer.start();
        // Stopping the server in finally keeps a failed download from leaving it running.
        try {
            TestServer.mountStorage();
            ThemesTest.downloadAndApply(ThemesTest.theme("Cobalt Blue"));
        } finally {
            TestServer.stop(server);
        }
        // The running desktop shows the theme's tiles in place of the default ones.
        waitUntil(() -> !titles(cells).equals(before));
        assertEquals(Arrays.asList("Settings", "Contacts"), titles(cells));
    }

    private static List<String> titles(ViewGroup cells) {
        // Titles are listed in child order, which makes the final comparison order-sensitive.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < cells.getChildCount(); i++) {
            out.add(((CellView) cells.getChildAt(i)).getCellItem().getTitle());
        }
        return out;
    }
}
