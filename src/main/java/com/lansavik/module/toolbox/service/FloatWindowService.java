/*
 * Background service that mirrors system toggles into the shared ToolStatusInfo model and reports
 * them to ToolboxStateNotifier listeners as integer tool ids: 1 airplane, 2 mobile data, 3 Wi-Fi,
 * 4 ringer, 5 vibrate, 6 hotspot, 7 auto-rotate, 8 Bluetooth, 9 GPS, 10 auto brightness, 11
 * brightness level, 12 torch and 16 SIM. onCreate must run first: it fills the model from
 * SystemToggles, registers SettingsReceiver and LocationObserver, and schedules one full broadcast
 * through StatusRefreshHandler. After that, TOOL_CLICK intents change settings through
 * SystemToggleController, while the receiver and the observer react to system changes, and all
 * three write to the same model and notifier.
 */
package com.lansavik.module.toolbox.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;

import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.toolbox.SystemToggleController;
import com.lansavik.module.toolbox.SystemToggles;
import com.lansavik.module.toolbox.ToggleActions;
import com.lansavik.module.toolbox.ToggleProvider;
import com.lansavik.module.toolbox.bridge.ToolboxStateNotifier;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.launcher.model.ToolStatusInfo;
import com.lansavik.modules.plugin.api.PluginModule;

public class FloatWindowService extends Service {
    private BroadcastReceiver settingsReceiver;

    @Inject(moduleName = "launcher")
    private LauncherModule launcher;
    /**
     * Reads current system settings; it is package-private so SettingsReceiver and
     * LocationObserver can query it.
     */
    SystemToggles toolStatus;
    private ToggleActions toolSettings;
    /**
     * Shared model from ToggleProvider, written by click handling, the receiver and the observer.
     */
    ToolStatusInfo toolStates;
    /**
     * Set in onCreate only when the toolbox module lookup succeeds; the helper classes dispatch
     * through it.
     */
    ToolboxStateNotifier notifier;
    /**
     * Built at construction with this service, so it reads the fields above, which onCreate sets
     * later.
     */
    private final ContentObserver locationObserver = new LocationObserver(this, new Handler());

    private Handler refreshHandler = new StatusRefreshHandler(this);

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills @Inject fields such as launcher before anything reads them.
        ModuleOperator.injectFields(this);

        toolStates = ToggleProvider.getModel();

        toolSettings = new SystemToggleController(getApplicationContext());
        toolStatus = new SystemToggles(getApplicationContext());

        // Looked up by the name and type that ToolboxModuleRegistrar registers; the cast relies on
        // getRegistry returning a ToolboxStateNotifier, as ToolboxModule's does.
        final PluginModule pluginModule = ModuleOperator.getModule("toolbox", PluginModule.class);
        if (pluginModule != null) {
            notifier = (ToolboxStateNotifier) pluginModule.getRegistry();
        }

        // Reads every state before listening for changes, so the model starts from current values
        // instead of waiting for a broadcast.
        syncAllStates();
        registerSettingsReceivers();

        // Sends a single message: after 1000 ms StatusRefreshHandler calls broadcastStates once,
        // and nothing here sends another.
        refreshHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onDestroy() {
        // One call removes every filter registered for this receiver in registerSettingsReceivers.
        unregisterReceiver(settingsReceiver);
        getContentResolver().unregisterContentObserver(locationObserver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Acts only on TOOL_CLICK intents that carry toolType; a missing toolValue reads as 0.
        if (intent != null &&
                "com.lansavik.wp.TOOL_CLICK".equals(intent.getAction())) {
            if (intent.hasExtra("toolType")) {
                final int toolType = intent.getIntExtra("toolType", 0);
                final int toolValue = intent.getIntExtra("toolValue", 0);
                handleToolClick(toolType, toolValue);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Applies one click. Most toggles return their new state, which is stored in the model and
     * then announced. Cases that set send to false either leave reporting to SettingsReceiver or
     * LocationObserver (airplane, mobile data above SDK 19, GPS) or touch no tracked state.
     */
    private void handleToolClick(int toolType, int toolValue) {
        boolean send = true;
        switch (toolType) {
            case 1:
                toolSettings.toggleAirplaneMode();
                send = false;
                break;
            case 2:
                // On SDK 19 and below the toggle result is stored directly; above that, the
                // connectivity broadcast updates id 2.
                if (Build.VERSION.SDK_INT > 19) {
                    send = false;
                    toolSettings.toggleMobileData();
                } else {
                    toolStates.setMobileDataOpen(toolSettings.toggleMobileData());
                }
                break;
            case 3:
                toolStates.setWifiOpen(toolSettings.toggleWifi());
                break;
            case 4:
                toolStates.setRingtoneOpen(toolSettings.toggleRingtone());
                break;
            case 5:
                toolStates.setVibrateOpen(toolSettings.toggleVibrate());
                break;
            case 6:
                toolStates.setWifiHotspotOpen(toolSettings.toggleHotspot());
                break;
            case 7:
                toolStates.setRotateScreenOpen(toolSettings.toggleAutoRotate());
                break;
            case 8:
                toolStates.setBluetoothOpen(toolSettings.toggleBluetooth());
                break;
            case 9:
                toolSettings.toggleGps();
                send = false;
                break;
            case 10:
                toolStates.setAutomaticBrightnessOpen(toolSettings.toggleAutoBrightness());
                break;
            case 11:
                // Setting a level by hand clears the model's auto-brightness flag. For example,
                // toolValue 128 stores 128 in the model and passes 128 to the system.
                if (toolStatus.isAutoBrightnessOn()) {
                    toolStates.setAutomaticBrightnessOpen(false);
                }
                toolStates.setBrightness(toolValue);
                toolSettings.setBrightness(toolValue);
                break;
            case 12:
                toolStates.setLightOpen(toolSettings.toggleTorch());
                break;
            case 13:
                if (launcher != null) {
                    launcher.isEnabled(FloatWindowService.this);
                }
                send = false;
                break;
            case 14:
                toolStatus.openToolPanel();
                send = false;
                break;
            case 15:
                // Re-reads hotspot, rotation and brightness, which have no receiver registered
                // here, and then dispatches id 15.
                syncPartialStates();
                break;
            default:
                send = false;
                break;
        }

        // Each kept case sends its id with state 0, for example (3, 0) after a Wi-Fi click.
        if (send && toolType > 0) {
            notifier.dispatchToolState(toolType, 0);
        }
    }

    /**
     * Registers the same SettingsReceiver once per filter group, and LocationObserver on the
     * allowed-location-providers setting, whose changes drive GPS id 9.
     */
    private void registerSettingsReceivers() {
        settingsReceiver = new SettingsReceiver(this);

        IntentFilter f = new IntentFilter();
        f.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        registerReceiver(settingsReceiver, f);

        f = new IntentFilter();
        f.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        registerReceiver(settingsReceiver, f);

        f = new IntentFilter();
        f.addAction(WifiManager.RSSI_CHANGED_ACTION);
        f.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        registerReceiver(settingsReceiver, f);

        f = new IntentFilter();
        f.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
        registerReceiver(settingsReceiver, f);

        f = new IntentFilter();
        f.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(settingsReceiver, f);

        Uri lp = Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        getContentResolver().registerContentObserver(lp, false, locationObserver);

        f = new IntentFilter();
        f.addAction("com.lansavik.torch.STATE_CHAGNED");
        registerReceiver(settingsReceiver, f);

        f = new IntentFilter();
        f.addAction("android.intent.action.SIM_STATE_CHANGED");
        registerReceiver(settingsReceiver, f);
    }

    /**
     * Copies airplane, data, Wi-Fi, hotspot, ringer, rotation, Bluetooth, GPS, brightness, torch
     * and SIM state into the model; onCreate calls it once.
     */
    private void syncAllStates() {
        toolStates.setAirplaneMode(toolStatus.isAirplaneModeOn());
        toolStates.setMobileDataOpen(toolStatus.isMobileDataEnabled());
        toolStates.setWifiOpen(toolStatus.isWifiEnabled());
        toolStates.setWifiHotspotOpen(toolStatus.isHotspotEnabled());
        toolStates.setRingtoneOpen(toolStatus.isRingerNormal());
        toolStates.setRotateScreenOpen(toolStatus.isAutoRotateOn());
        toolStates.setBluetoothOpen(toolStatus.isBluetoothOn());
        toolStates.setGpsOpen(toolStatus.isGpsEnabled());
        toolStates.setAutomaticBrightnessOpen(toolStatus.isAutoBrightnessOn());
        toolStates.setBrightness(toolStatus.getScreenBrightness());
        toolStates.setLightOpen(toolStatus.isTorchOn());
        toolStates.setSimReady(toolStatus.isSimReady());
    }

    private void syncPartialStates() {
        toolStates.setWifiHotspotOpen(toolStatus.isHotspotEnabled());
        toolStates.setRotateScreenOpen(toolStatus.isAutoRotateOn());
        toolStates.setAutomaticBrightnessOpen(toolStatus.isAutoBrightnessOn());
        toolStates.setBrightness(toolStatus.getScreenBrightness());
    }

    /**
     * Pushes ids 1 to 12 in order. Booleans become 1 or 0 and id 11 carries the raw brightness, so
     * Wi-Fi on gives (3, 1) and brightness 200 gives (11, 200); SIM id 16 is not included.
     */
    final void broadcastStates() {
        this.notifier.dispatchToolState(1, this.toolStates.getAirplaneMode()?1:0);
        this.notifier.dispatchToolState(2, this.toolStates.getMobileDataOpen()?1:0);
        this.notifier.dispatchToolState(3, this.toolStates.getWifiOpen()?1:0);
        this.notifier.dispatchToolState(4, this.toolStates.getRingtoneOpen()?1:0);
        this.notifier.dispatchToolState(5, this.toolStates.getVibrateOpen()?1:0);
        this.notifier.dispatchToolState(6, this.toolStates.getWifiHotspotOpen()?1:0);
        this.notifier.dispatchToolState(7, this.toolStates.getRotateScreenOpen()?1:0);
        this.notifier.dispatchToolState(8, this.toolStates.getBluetoothOpen()?1:0);
        this.notifier.dispatchToolState(9, this.toolStates.getGpsOpen()?1:0);
        this.notifier.dispatchToolState(10, this.toolStates.getAutomaticBrightnessOpen()?1:0);
        this.notifier.dispatchToolState(11, this.toolStates.getBrightness());
        this.notifier.dispatchToolState(12, this.toolStates.getLightOpen()?1:0);
    }
}
