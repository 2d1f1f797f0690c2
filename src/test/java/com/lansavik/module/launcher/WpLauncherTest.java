/*
 * Checks that a freshly started launcher fills its cell layout with the nine tiles of the default
 * desktop.
 */
package com.lansavik.module.launcher;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.wp.homelauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WpLauncherTest {

    @Test
    public void defaultDesktopLoadsItsTiles() throws Exception {
        ViewGroup cells = (ViewGroup) TestLauncher.start().findViewById(R.id.cell_layout);
        // cell_default_6_en: clock, settings, phone, messages, search, themes, wallpaper, store, folder
        assertEquals(9, cells.getChildCount());
    }
}
