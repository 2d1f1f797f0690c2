/*
 * Runs the weather module end to end against the local test server. A city is stored in the
 * preferences and the module's controller is asked to refresh. The service start that the refresh
 * requests is captured and run under Robolectric, and the parsed forecast that reaches listeners
 * is checked. The server is started inside the test and stopped in tearDown. The final checks rely
 * on the controller handing its last result to a listener that is added after the update has
 * arrived.
 */
package com.lansavik.module.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.launcher.model.ConfigBundle;
import com.lansavik.modules.launcher.model.LauncherIconItem;
import com.lansavik.modules.update.UpdateController;
import com.lansavik.modules.update.UpdateListener;
import com.lansavik.modules.update.UpdateProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import server.LocalServer;
import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherServiceTest {
    private LocalServer server;

    @After
    public void tearDown() throws Exception {
        // Null when the test failed before starting the server; stop also clears the server
        // address property and the image loader singletons, so later tests build them over their
        // own Application.
        if (server != null) TestServer.stop(server);
    }

    /** Collects what the provider hands its listeners. */
    static class Recorder implements UpdateListener {
        ConfigBundle weather;
        String city;

        @Override
        public void onUpdate(ConfigBundle weather, String city) {
            // Only the latest update is kept; the polling loop in the test ends as soon as weather
            // is non-null.
            this.weather = weather;
            this.city = city;
        }

        @Override
        public void onError(int state, String city) {
        }
    }

    @Test
    public void updateForAChosenCityStoresWhatTheServerReturned() throws Exception {
        server = TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Empties the started-services queue so that getNextStartedService below returns the
        // intent sent by refresh and not an earlier one.
        shadowOf(app).clearStartedServices();

        // As the weather settings do when a city is chosen.
        AppPreferences prefs = ModuleOperator.getModule("configure", AppPreferences.class);
        prefs.setCustomLabel("101010100", "Beijing");
        ((BasePreferenceStore) prefs).putValue(app, "weather.auto_lock_enable", Boolean.FALSE);
        UpdateProvider weather = ModuleOperator.getModule("weather", UpdateProvider.class);
        UpdateController controller = weather.getController(app);
        // The test expects refresh to start the weather service with the UPDATE action rather than
        // fetch directly; that intent is taken next.
        controller.refresh();

        Intent update = shadowOf(app).getNextStartedService();
        assertEquals("com.lansavik.module.weather.UPDATE", update.getAction());
        Recorder tile = new Recorder();
        controller.addListener(tile);
        // Creates the service from the captured intent and delivers it with startId 1; the result
        // arrives later, so the loop below polls for it.
        Robolectric.buildService(WeatherService.class, update).create().startCommand(0, 1);
        // Up to 200 rounds of 25 ms, about 5 s of real time, idling the main looper each round so
        // results posted to it reach the listener.
        for (int i = 0; i < 200 && tile.weather == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Added after the update has arrived, yet it must hold a result at once, which shows the
        // controller replays what it stored.
        Recorder header = new Recorder();
        controller.addListener(header);
        assertNotNull(header.weather);
        assertEquals("101010100", header.city);
        // The expected values are those the server's data files hold for the chosen city.
        LauncherIconItem today = header.weather.getSecondaryConfig().getFirstItem(0);
        assertEquals("1", today.getPackageName());
        assertEquals("26", today.getIndexText());
        assertEquals("16", today.getCategoryText());
        assertEquals("Good", header.weather.getPrimaryConfig().getThemeDetail().getDescription());
    }
}
