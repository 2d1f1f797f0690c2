/*
 * Saves the current desktop as a theme and exports it, then checks that the launcher's stored
 * tiles are unchanged. Both theme operations run on a worker thread while the test keeps the main
 * looper idling. Tiles are compared as sorted strings of type, title and position.
 */
package com.lansavik.module.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.listener.FileStore;
import com.lansavik.modules.listener.IntListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The desktop saved as a theme package and applied again keeps its tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class WpLauncherThemeSaveTest {

    @Test
    public void aSavedThemeLoadsBackWithTheDesktopsTiles() throws Exception {
        TestLauncher.start();
        LauncherModule launcher = ModuleOperator.getModule("launcher", LauncherModule.class);
        FileStore themes = ModuleOperator.getModule("themeParsers", FileStore.class);
        List<String> before = tiles(launcher.loadCells());
        String path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Mine").getPath();

        // The app saves and applies themes off the main thread, which meanwhile draws the desktop.
        inBackground(() -> themes.store(path, IntListener.NO_LISTENER));
        inBackground(() -> themes.export(path + ".anall", IntListener.NO_LISTENER));

        assertEquals(before, tiles(launcher.loadCells()));
    }

    /**
     * Like Runnable, but allowed to throw checked exceptions, which the theme store calls may
     * need.
     */
    interface Work {
        void run() throws Exception;
    }

    private static void inBackground(Work work) throws Exception {
        // A one-element array lets the lambda hand its exception back, since captured locals must
        // be effectively final.
        Exception[] failure = new Exception[1];
        Thread t = new Thread(() -> {
            try {
                work.run();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        t.start();
        // Idles the main looper up to 1200 times while the worker is alive, so main-thread work
        // the worker waits on can run.
        for (int i = 0; i < 1200 && t.isAlive(); i++) {
            TestLauncher.idle();
        }
        if (failure[0] != null) {
            throw failure[0];
        }
        // Fails if the worker is still running after all the idling.
        assertFalse(t.isAlive());
    }

    private static List<String> tiles(List<CellItem> cells) {
        List<String> out = new ArrayList<>();
        for (CellItem c : cells) {
            // Each tile becomes its type, title and cell coordinates joined as type:title@x,y.
            // Sorting the list afterwards makes the comparison ignore load order.
            out.add(c.getCellType() + ":" + c.getTitle() + "@" + c.getCellX() + "," + c.getCellY());
        }
        java.util.Collections.sort(out);
        return out;
    }
}
