/*
 * Robolectric tests for the toolbox module. The first test turns on the module and builds the
 * float window service from the intent it starts. It listens for tool progress, clicks the wifi
 * row of the status bar panel and hands the resulting click intent to that service by hand, then
 * checks that wifi, the shared model, the listener report and the label colour all show wifi off.
 * The second test checks that the service adds its location settings observer and settings
 * receivers when created and removes them all when destroyed.
 */
package com.lansavik.module.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.lansavik.module.R;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.toolbox.service.FloatWindowService;
import com.lansavik.modules.plugin.api.PluginModule;
import com.lansavik.modules.plugin.api.ProgressListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToolboxTest {

    @Test
    public void wifiRowOfThePanelTurnsWifiOffAndTheNotifierReportsIt() {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Application.WIFI_SERVICE);
        // Wifi starts on, so the click has something to turn off and the label starts in the "on"
        // colour.
        wifi.setWifiEnabled(true);
        ShadowApplication shadowApp = shadowOf(app);

        // WpApplication registered the module and started its services at start.
        shadowApp.clearStartedServices();
        PluginModule toolbox = ModuleOperator.getModule("toolbox", PluginModule.class);
        assertTrue(toolbox.initModule(app));
        // The first service started after the clear must be the float window service; if
        // initModule started none, this is null and the next line fails.
        Intent start = shadowApp.getNextStartedService();
        assertEquals(FloatWindowService.class.getName(), start.getComponent().getClassName());
        // Robolectric does not run started services itself, so the service is built from the
        // captured intent. It gets start id 1 here and id 2 when the click is delivered.
        FloatWindowService service = Robolectric.buildService(FloatWindowService.class, start)
                .create().startCommand(0, 1).get();

        // Each report is kept as "tool:state", so tool 3 reaching state 0 is stored as "3:0".
        final List<String> reports = new ArrayList<>();
        ProgressListener listener = new ProgressListener() {
            @Override
            public void onProgress(int tool, int state) {
                reports.add(tool + ":" + state);
            }
        };
        // The listener must be registered before the click, or the wifi report would be missed.
        toolbox.getRegistry().addListener(listener);

        ToolStatusBarPanelActivity panel = Robolectric.buildActivity(ToolStatusBarPanelActivity.class)
                .setup().get();
        TextView wifiLabel = panel.findViewById(R.id.wptextview_wifi);
        int on = app.getResources().getColor(R.color.color_166);
        int off = app.getResources().getColor(R.color.color_167);
        assertEquals(on, wifiLabel.getCurrentTextColor());
        // Cleared again so that the next started service is the one the click sends, not one
        // started while the panel was set up.
        shadowApp.clearStartedServices();

        panel.findViewById(R.id.linearlayout_wifi).performClick();
        Intent click = shadowApp.getNextStartedService();
        assertEquals("com.lansavik.wp.TOOL_CLICK", click.getAction());
        // The wifi row sends tool type 3, the same number that comes back as the tool in the "3:0"
        // report.
        assertEquals(3, click.getIntExtra("toolType", 0));
        // The click intent is delivered by hand, and the main looper is then idled so that the
        // toggle, the listener call and the colour update all run before the checks.
        service.onStartCommand(click, 0, 2);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(wifi.isWifiEnabled());
        assertFalse(ToggleProvider.getModel().getWifiOpen());
        assertTrue(reports.toString(), reports.contains("3:0"));
        assertEquals(off, wifiLabel.getCurrentTextColor());
    }

    @Test
    public void theToolboxServiceStopsListeningWhenDestroyed() {
        Application app = RuntimeEnvironment.getApplication();
        // Only create() runs, with no start command, so the registrations checked next come from
        // creation alone.
        ServiceController<FloatWindowService> service = Robolectric.buildService(FloatWindowService.class).create();
        Uri providers = Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        assertEquals(1, shadowOf(app.getContentResolver()).getContentObservers(providers).size());
        // Seven receivers whose class is named SettingsReceiver must be registered.
        assertEquals(7, settingsReceivers(app));

        service.destroy();

        assertEquals(0, settingsReceivers(app));
        assertTrue(shadowOf(app.getContentResolver()).getContentObservers(providers).isEmpty());
    }

    /**
     * Counts registered receivers by simple class name only, so a SettingsReceiver from any
     * package counts, and the result is 0 when none are registered.
     */
    private static int settingsReceivers(Application app) {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getBroadcastReceiver().getClass().getSimpleName().equals("SettingsReceiver")) {
                count++;
            }
        }
        return count;
    }
}
