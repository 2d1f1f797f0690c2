package com.lansavik.module.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.lansavik.module.launcher.db.LauncherProvider;
import com.wp.homelauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WpLauncherTest {

    @Test
    public void defaultDesktopLoadsItsTiles() throws Exception {
        // Android creates the manifest's providers at process start, before the home activity.
        Robolectric.buildContentProvider(LauncherProvider.class).create("com.lansavik.launcher.wp");
        WpLauncher launcher = Robolectric.buildActivity(WpLauncher.class).setup().get();
        ViewGroup cells = (ViewGroup) launcher.findViewById(R.id.cell_layout);
        for (int i = 0; i < 300 && cells.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // cell_default_6_en: clock, settings, phone, messages, search, themes, wallpaper, store, folder
        assertEquals(9, cells.getChildCount());
    }
}
