/*
 * Checks that values stored while the tile settings screen is open reach the running desktop when
 * that screen closes. The launcher starts with 6 columns. The test writes three preferences
 * through the configure module, runs the settings activity through its whole lifecycle, then idles
 * the looper until the column count changes.
 */
package com.lansavik.module.launcher;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.lansavik.baseui.app.CommonActivity;
import com.lansavik.module.configure.fragment.CellSettingFragment;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.launcher.view.CellLayout;
import com.lansavik.modules.apps.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WpLauncherSettingsTest {

    @Test
    public void closingTheTileSettingsAppliesTheirColumnsTransparencyAndGapToTheRunningDesktop() throws Exception {
        WpLauncher launcher = TestLauncher.start();
        CellLayout cells = launcher.getCellLayout();
        assertEquals(6, cells.getCellColumns());

        Intent intent = new Intent(launcher, CommonActivity.class)
                .putExtra(CommonActivity.KEY_FN, CellSettingFragment.class.getName());
        // The screen's column spinner (key cell.column_count) stores 4, its background bar alpha 25
        // and its gap bar (cell.cell_padding) 30, then the screen closes.
        AppPreferences config = (AppPreferences) ModuleOperator.getModule("configure", AppPreferences.class);
        config.setHomeScreen(4);
        config.setBackgroundColor(25);
        config.setDefaultPage(30);
        // Closing the screen is what is expected to push the stored values to the desktop, hence
        // pause, stop and destroy.
        Robolectric.buildActivity(CommonActivity.class, intent).setup().pause().stop().destroy();

        // Idles the main looper up to 300 times, stopping as soon as the layout reports 4 columns.
        for (int i = 0; i < 300 && cells.getCellColumns() != 4; i++) {
            TestLauncher.idle();
        }
        assertEquals(4, cells.getCellColumns());
        // Shifting the colour right by 24 without sign extension leaves only its alpha byte, so an
        // alpha of 25 means 0x19 in the top byte.
        assertEquals(25, ((ColorDrawable) cells.getChildAt(0).getBackground()).getColor() >>> 24);
        // The phone and messages tiles stand side by side.
        cells.layout(0, 0, cells.getWidth(), cells.getHeight());
        assertEquals(30, cells.getChildAt(3).getLeft() - cells.getChildAt(2).getRight());
    }
}
