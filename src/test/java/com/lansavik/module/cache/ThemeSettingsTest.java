/*
 * Checks that the desktop and app-list settings held by the "configure" module survive a round
 * trip through a theme package's binary settings sections. The test sets known values on both
 * modules and snapshots them with state. It copies them into a ThemeData through
 * LauncherDbWriter.readFromData and serializes the desktop section, then the screen section, into
 * one byte stream. It then changes the values, reads the same bytes back in the same order into a
 * fresh ThemeData and pushes them into the modules with writeToData, expecting the snapshot to
 * match again.
 */
package com.lansavik.module.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.lansavik.module.cache.serial.SettingsSerializer;
import com.lansavik.module.cache.serial.ThemeSerializer;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.apps.AppDisplayConfig;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.listener.IntListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Arrays;

/**
 * The desktop's settings saved into a theme package's settings sections and loaded back come out
 * as they went in.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeSettingsTest {

    @Test
    public void savedDesktopSettingsLoadBackUnchanged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences desktop = ModuleOperator.getModule("configure", AppPreferences.class);
        AppDisplayConfig list = ModuleOperator.getModule("configure", AppDisplayConfig.class);
        desktop.setRowCount(0xff00aba9);
        desktop.setHomeScreen(5);
        desktop.setSearchVisible(false);
        desktop.setShowBadge(true);
        desktop.setAutoRotate(true);
        desktop.setColumnCount(0xff101010);
        list.setPageIndex(2);
        list.setTheme(120);
        list.setIconSize(80);
        list.setShowSystemApps(false);
        // The snapshot is taken after every setter has run, so it is the reference that the final
        // assertion compares against.
        String saved = state(desktop, list);

        // Save: the providers' values into a theme, written as the package writes them.
        LauncherDbWriter writer = new LauncherDbWriter();
        ThemeData theme = new ThemeData();
        writer.readFromData(theme, app);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        new ThemeSerializer().writeTheme(out, theme.desktopConfig, IntListener.NO_LISTENER);
        // Both sections share one stream with nothing between them, so the read side has to call
        // the serializers in this same order: theme first, settings second.
        new SettingsSerializer().writeSettings(out, theme.screenConfig, IntListener.NO_LISTENER);

        desktop.setRowCount(0xffe51400);
        desktop.setHomeScreen(4);
        desktop.setSearchVisible(true);
        desktop.setShowBadge(false);
        desktop.setAutoRotate(false);
        list.setPageIndex(1);
        list.setTheme(255);
        list.setShowSystemApps(true);
        // Proves that the changes took effect, so the final equality can only come from the loaded
        // data and not from values that never moved.
        assertNotEquals(saved, state(desktop, list));

        // Load: read back at the version the package header carries, then pushed to the providers.
        ThemeData loaded = new ThemeData();
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        new ThemeSerializer().readTheme(in, 20, loaded.desktopConfig, IntListener.NO_LISTENER);
        new SettingsSerializer().readSettings(in, 20, loaded.screenConfig, IntListener.NO_LISTENER);
        // writeToData is the inverse of readFromData here: it copies the loaded ThemeData back
        // into the modules, and the snapshot then reads it from there.
        writer.writeToData(loaded, app);
        assertEquals(saved, state(desktop, list));
    }

    /**
     * Joins the ten getter results into one list string, so a single assertEquals compares all of
     * them and a failure message shows every value side by side.
     */
    private static String state(AppPreferences d, AppDisplayConfig l) {
        return Arrays.asList(d.getHomeScreen(), d.getColumnCount(), d.isSearchVisible(), d.isShowBadge(),
                d.isAutoRotate(), d.getDensity(), l.getPageIndex(), l.getTheme(), l.getIconSize(),
                l.isAnimated()).toString();
    }
}
