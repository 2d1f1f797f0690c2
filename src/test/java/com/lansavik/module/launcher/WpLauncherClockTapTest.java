package com.lansavik.module.launcher;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WpLauncherClockTapTest {

    @Test
    public void tappingTheClockTileLaunchesTheDevicesClockApp() throws Exception {
        TestLauncher.installApp(new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClock"));
        WpLauncher launcher = TestLauncher.start();
        // The clock is the default desktop's first tile; it launches the app its tag names in the
        // "special" asset.
        ViewGroup cells = launcher.getCellLayout();
        assertEquals("com.android.deskclock", TestLauncher.tap(launcher, cells.getChildAt(0)).getPackage());
    }
}
