/*
 * Checks that tapping the desktop's settings app tile starts an intent aimed at that app. The
 * component is installed first and the tile is found by the component in its intent.
 * TestLauncher.tap then returns the intent the tap started.
 */
package com.lansavik.module.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.Intent;
import android.view.ViewGroup;

import com.lansavik.module.launcher.view.cell.CellView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WpLauncherTileTapTest {

    @Test
    public void tappingAnAppTileLaunchesItsApp() throws Exception {
        // The default desktop (cell_default_6_en) holds an app tile for the system settings.
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.Settings");
        TestLauncher.installApp(settings);
        WpLauncher launcher = TestLauncher.start();
        ViewGroup cells = launcher.getCellLayout();
        CellView tile = null;
        // Tiles without an intent are skipped. If several tiles match, the last one is kept.
        for (int i = 0; i < cells.getChildCount(); i++) {
            CellView cell = (CellView) cells.getChildAt(i);
            Intent intent = cell.getCellItem().getIntent();
            if (intent != null && settings.equals(intent.getComponent())) {
                tile = cell;
            }
        }
        assertNotNull(tile);

        Intent started = TestLauncher.tap(launcher, tile);
        assertNotNull(started);
        assertEquals(settings, started.getComponent());
    }
}
