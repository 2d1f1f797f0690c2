/*
 * Shows a panel of quick-setting tiles whose icons and label colours mirror the flags of the model
 * returned by ToggleProvider.getModel(). Tapping a tile either opens a system settings screen or
 * sends a numbered tool code to FloatWindowService through startService. bindViews wires each row
 * to its own listener object built with this activity. refreshAll repaints the tiles from the
 * model on create and on every resume, so it needs the views bound and wifiHelper built before it
 * runs. The activity also registers itself as a ProgressListener on the toolbox registry and
 * passes progress on to a Handler, and it unregisters in onDestroy.
 */
package com.lansavik.module.toolbox;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.wp8.WpImageView;
import com.lansavik.baseui.view.wp8.WpSeekBar;
import com.lansavik.baseui.view.wp8.WpTextView;
import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.logging.Logger;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.R;
import com.lansavik.modules.launcher.model.ToolStatusInfo;
import com.lansavik.modules.plugin.api.ListenerRegistry;
import com.lansavik.modules.plugin.api.PluginModule;
import com.lansavik.modules.plugin.api.ProgressListener;
import com.lansavik.module.toolbox.service.FloatWindowService;

public class ToolStatusBarPanelActivity extends BaseWpActivity implements ProgressListener {

    private LinearLayout rowAirplaneMode;
    private LinearLayout rowData;
    private LinearLayout rowWifi;
    private LinearLayout rowRingtone;
    private LinearLayout rowVibrate;
    private LinearLayout rowWifiHotspot;
    private LinearLayout rowRotateScreen;
    private LinearLayout rowBluetooth;
    private LinearLayout rowGps;
    private LinearLayout rowAutoBrightness;
    private LinearLayout rowBrightness;
    private LinearLayout rowLight;
    private LinearLayout rowAppManager;
    private LinearLayout rowSettings;
    private LinearLayout rowDataUsage;
    /**
     * Package-visible, unlike the other rows. setBrightnessFromState makes it visible, and its
     * clicks go to a HidePanelClickListener.
     */
    LinearLayout rowDummy;
    private LinearLayout rowBrightnessChange;

    private ListenerRegistry toolboxManager;

    private WpImageView imageAirplaneMode;
    private WpImageView imageData;
    private WpImageView imageWifi;
    private WpImageView imageRingtone;
    private WpImageView imageVibrate;
    private WpImageView imageWifiHotspot;
    private WpImageView imageRotateScreen;
    private WpImageView imageBluetooth;
    private WpImageView imageGps;
    private WpImageView imageAutoBrightness;
    private WpImageView imageBrightness;
    private WpImageView imageLight;
    private WpImageView imageAppManager;
    private WpImageView imageSettings;
    private WpImageView imageDataUsage;

    private WpTextView textAirplaneMode;
    private WpTextView textData;
    private WpTextView textWifi;
    private WpTextView textRingtone;
    private WpTextView textVibrate;
    private WpTextView textWifiHotspot;
    private WpTextView textRotateScreen;
    private WpTextView textBluetooth;
    private WpTextView textGps;
    private WpTextView textAutoBrightness;
    private WpTextView textBrightness;
    private WpTextView textLight;
    private WpTextView textAppManager;
    private WpTextView textSettings;
    private WpTextView textDataUsage;

    private WpSeekBar brightnessSeekBar;

    /**
     * Label colours for the on and off look, loaded from resources in bindViews. Tiles that have
     * no off state always use colorOn.
     */
    private int colorOn;
    private int colorOff;
    private int backgroundColor;

    /**
     * Built in onCreate before the first refreshAll, because refreshWifi reads the SSID through it
     * and would throw NullPointerException if it were still null.
     */
    private SystemToggles wifiHelper;

    /**
     * Filled by ModuleOperator.injectFields in initViews. It may stay null, and then onCreate
     * skips registering on the toolbox registry.
     */
    @Inject(moduleName = "toolbox")
    private PluginModule toolboxModule;

    @Override
    protected boolean shouldInit() {
        setWpStyleEnabled(false);
        return true;
    }

    @Override
    protected void initViews() {
        // Fields marked @Inject are filled before the layout is inflated and before bindViews
        // looks up its views.
        ModuleOperator.injectFields(this);
        setContentView(R.layout.layout_status_bar_panel);
        bindViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before refreshAll, since refreshWifi dereferences wifiHelper.
        wifiHelper = new SystemToggles(this);
        refreshAll();

        // Registration happens only when injection produced a module. toolboxManager then stays
        // null, which is what the null check in onDestroy relies on.
        if (toolboxModule != null) {
            toolboxManager = toolboxModule.getRegistry();
            toolboxManager.addListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the model on every return, so tiles changed elsewhere while the panel was
        // paused show their current state.
        refreshAll();

        // Code 15 is sent on every resume, after the repaint.
        sendToolClick(15);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.getInstance().debug();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this activity from the registry so it no longer receives onProgress after
        // destruction. It is skipped when registration never happened.
        if (toolboxManager != null) toolboxManager.removeListener(this);
    }

    @SuppressWarnings("deprecation")
    private void bindViews() {

        backgroundColor = 0xFF000000;

        // The deprecated single-argument getColor is used, hence the suppression on this method.
        colorOn = getResources().getColor(R.color.color_166);
        colorOff = getResources().getColor(R.color.color_167);

        findViewById(R.id.linearlayout_panel_root).setBackgroundResource(R.drawable.pic_pannel_bg);

        // Linear layouts
        rowAirplaneMode = (LinearLayout) findViewById(R.id.linearlayout_airplane_mode);
        rowData = (LinearLayout) findViewById(R.id.linearlayout_data);
        rowWifi = (LinearLayout) findViewById(R.id.linearlayout_wifi);
        rowRingtone = (LinearLayout) findViewById(R.id.linearlayout_ringtone);
        rowVibrate = (LinearLayout) findViewById(R.id.linearlayout_vibrate);
        rowWifiHotspot = (LinearLayout) findViewById(R.id.linearlayout_wifi_hotspot);
        rowRotateScreen = (LinearLayout) findViewById(R.id.linearlayout_rotate_screen);
        rowBluetooth = (LinearLayout) findViewById(R.id.linearlayout_bluetooth);
        rowGps = (LinearLayout) findViewById(R.id.linearlayout_gps);
        rowAutoBrightness = (LinearLayout) findViewById(R.id.linearlayout_automatic_brightness);
        rowBrightness = (LinearLayout) findViewById(R.id.linearlayout_brightness);
        rowLight = (LinearLayout) findViewById(R.id.linearlayout_light);
        rowAppManager = (LinearLayout) findViewById(R.id.linearlayout_application_manager);
        rowSettings = (LinearLayout) findViewById(R.id.linearlayout_settings);
        rowDataUsage = (LinearLayout) findViewById(R.id.linearlayout_data_usage);
        rowDummy = (LinearLayout) findViewById(R.id.linearlayout_dummy);
        rowBrightnessChange = (LinearLayout) findViewById(R.id.linearlayout_brightness_change);

        imageAirplaneMode = (WpImageView) findViewById(R.id.wpimageview_airplane_mode);
        imageData = (WpImageView) findViewById(R.id.wpimageview_data);
        imageWifi = (WpImageView) findViewById(R.id.wpimageview_wifi);
        imageRingtone = (WpImageView) findViewById(R.id.wpimageview_ringtone);
        imageVibrate = (WpImageView) findViewById(R.id.wpimageview_vibrate);
        imageWifiHotspot = (WpImageView) findViewById(R.id.wpimageview_wifi_hotspot);
        imageRotateScreen = (WpImageView) findViewById(R.id.wpimageview_rotate_screen);
        imageBluetooth = (WpImageView) findViewById(R.id.wpimageview_bluetooth);
        imageGps = (WpImageView) findViewById(R.id.wpimageview_gps);
        imageAutoBrightness = (WpImageView) findViewById(R.id.wpimageview_automatic_brightness);
        imageBrightness = (WpImageView) findViewById(R.id.wpimageview_brightness);
        imageLight = (WpImageView) findViewById(R.id.wpimageview_light);
        imageAppManager = (WpImageView) findViewById(R.id.wpimageview_application_manager);
        imageSettings = (WpImageView) findViewById(R.id.wpimageview_settings);
        imageDataUsage = (WpImageView) findViewById(R.id.wpimageview_data_usage);

        textAirplaneMode = (WpTextView) findViewById(R.id.wptextview_airplane_mode);
        textData = (WpTextView) findViewById(R.id.wptextview_data);
        textWifi = (WpTextView) findViewById(R.id.wptextview_wifi);
        textRingtone = (WpTextView) findViewById(R.id.wptextview_ringtone);
        textVibrate = (WpTextView) findViewById(R.id.wptextview_vibrate);
        textWifiHotspot = (WpTextView) findViewById(R.id.wptextview_wifi_hotspot);
        textRotateScreen = (WpTextView) findViewById(R.id.wptextview_rotate_screen);
        textBluetooth = (WpTextView) findViewById(R.id.wptextview_bluetooth);
        textGps = (WpTextView) findViewById(R.id.wptextview_gps);
        textAutoBrightness = (WpTextView) findViewById(R.id.wptextview_automatic_brightness);
        textBrightness = (WpTextView) findViewById(R.id.wptextview_brightness);
        textLight = (WpTextView) findViewById(R.id.wptextview_light);
        textAppManager = (WpTextView) findViewById(R.id.wptextview_application_manager);
        textSettings = (WpTextView) findViewById(R.id.wptextview_settings);
        textDataUsage = (WpTextView) findViewById(R.id.wptextview_data_usage);

        brightnessSeekBar = (WpSeekBar) findViewById(R.id.wpseekbar_brightness_change);

        ((WpTextView) findViewById(R.id.wptextview_panel_title)).setTextColor(colorOn);

        // Each tappable row gets its own listener instance holding a reference to this activity.
        rowAirplaneMode.setOnClickListener(new PanelPrimaryClickListener(this));
        rowData.setOnClickListener(new PanelOctaryClickListener(this));
        rowWifi.setOnClickListener(new PanelNonaryClickListener(this));
        rowRingtone.setOnClickListener(new PanelDenaryClickListener(this));
        rowVibrate.setOnClickListener(new PanelUndenaryClickListener(this));
        rowWifiHotspot.setOnClickListener(new PanelDuodenaryClickListener(this));
        rowRotateScreen.setOnClickListener(new PanelTredenaryClickListener(this));
        rowBluetooth.setOnClickListener(new PanelQuattuordenaryClickListener(this));
        rowGps.setOnClickListener(new PanelQuindenaryClickListener(this));

        rowAutoBrightness.setOnClickListener(new PanelSecondaryClickListener(this));
        rowBrightness.setOnClickListener(new PanelTertiaryClickListener(this));

        rowLight.setOnClickListener(new PanelQuaternaryClickListener(this));
        rowAppManager.setOnClickListener(new PanelQuinaryClickListener(this));
        rowSettings.setOnClickListener(new PanelSenaryClickListener(this));
        rowDataUsage.setOnClickListener(new PanelSeptenaryClickListener(this));

        // Icons in the main body
        imageBrightness.setBackgroundResource(R.drawable.ic_toolbox_brightness_on);
        // Tiles without an on/off state are painted in the on look once here. refreshBrightness
        // later overwrites the brightness tile's icon, colour and text.
        textBrightness.setTextColor(colorOn);

        imageAppManager.setBackgroundResource(R.drawable.ic_toolbox_app_manger);
        textAppManager.setTextColor(colorOn);

        imageSettings.setBackgroundResource(R.drawable.ic_toolbox_settings);
        textSettings.setTextColor(colorOn);

        imageDataUsage.setBackgroundResource(R.drawable.ic_toolbox_data_monitor);
        textDataUsage.setTextColor(colorOn);

        // The brightness-change row gets a NoOpClickListener.
        rowDummy.setOnClickListener(new HidePanelClickListener(this));
        rowBrightnessChange.setOnClickListener(new NoOpClickListener(this));

        // Brightness bar
        brightnessSeekBar.setThumb(Color.WHITE);
        brightnessSeekBar.onBackgroundColor(Color.RED);
        // A range of 0 to 255 matches the brightness scale that refreshBrightness divides by 255
        // and that setBrightnessFromState copies into the progress.
        brightnessSeekBar.setMax(255);

        brightnessSeekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
    }

    /**
     * Sends an explicit intent to FloatWindowService with the TOOL_CLICK action and the tool code.
     * Any exception from startService is swallowed, so a failed start changes nothing and shows no
     * message.
     */
    private void sendToolClick(int toolType) {
        try {
            Intent i = new Intent(this, FloatWindowService.class);
            i.setAction("com.lansavik.wp.TOOL_CLICK");
            i.putExtra("toolType", toolType);
            startService(i);
        } catch (Exception e) {
        }
    }

    /**
     * Same as sendToolClick, but also carries toolValue, which setBrightnessFromState uses for the
     * brightness level.
     */
    final void sendToolClickWithValue(int toolType, int toolValue) {
        try {
            Intent i = new Intent(this, FloatWindowService.class);
            i.setAction("com.lansavik.wp.TOOL_CLICK");
            i.putExtra("toolType", toolType);
            i.putExtra("toolValue", toolValue);
            startService(i);
        } catch (Exception e) {
        }
    }

    /**
     * Each toggle sends one fixed code: 1 airplane, 2 data, 3 Wi-Fi, 4 ringtone, 5 vibrate, 6
     * hotspot, 7 rotation, 8 Bluetooth, 9 GPS, 10 auto brightness, 12 torch. None of them repaints
     * a tile, so the icons change only on a later refresh.
     */
    final void toggleAirplaneMode() {
        sendToolClick(1);
     }

    final void toggleMobileData() {
        sendToolClick(2);
    }

    final void toggleWifi() {
        sendToolClick(3);
    }

    final void toggleRingtone() {
         sendToolClick(4);
     }

    final void toggleVibrate() {
        sendToolClick(5);
    }

    final void toggleWifiHotspot() {
        sendToolClick(6);
     }

    final void toggleRotateScreen() {
         sendToolClick(7);
     }

    final void toggleBluetooth() {
        sendToolClick(8);
    }

    final void toggleGps() {
        sendToolClick(9);
    }

    final void toggleAutoBrightness() {
        sendToolClick(10);
    }

    /**
     * Copies the model's brightness into the seek bar, shows rowDummy, and sends code 11 with that
     * value. For a stored brightness of 128, the bar moves to 128 and the service receives
     * toolType 11 with toolValue 128.
     */
    final void setBrightnessFromState() {
        ToolStatusInfo currentModel = ToggleProvider.getModel();
        brightnessSeekBar.setProgress(currentModel.getBrightness());
        rowDummy.setVisibility(View.VISIBLE);

        sendToolClickWithValue(11, currentModel.getBrightness());
    }

    final void toggleTorch() {
        sendToolClick(12);
    }

    /**
     * A missing or failing settings screen is ignored silently here and in openSettings.
     */
    final void openAppManager() {
        try {
            startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
        } catch (Exception e) {
        }
    }

    final void openSettings() {
        try {
            startActivity(new Intent(Settings.ACTION_SETTINGS));
        } catch (Exception e) {
        }
    }

    final void openDataUsageSettings() {
        try {
            // Targets the system Settings data-usage activity by explicit class name. On devices
            // without it, startActivity throws and the catch block shows a toast instead.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setClassName("com.android.settings",
                    "com.android.settings.Settings$DataUsageSummaryActivity");
            startActivity(intent);
        } catch (Exception e) {
            WpToast.createToast(this, getString(R.string.tools_net_usage_no_found), 0).show();
        }
    }

    /**
     * Each refresh method calls ToggleProvider.getModel() itself rather than sharing one snapshot.
     * refreshBrightness also rewrites the window brightness each time it runs.
     */
    final void refreshAll() {
        refreshAirplaneMode();
        refreshData();
        refreshWifi();
        refreshRingtone();
        refreshVibrate();
        refreshWifiHotspot();
        refreshRotateScreen();
        refreshBluetooth();
        refreshGps();
        refreshFlashlight();
        refreshBrightness();
    }

    final void refreshAirplaneMode() {

        ToolStatusInfo model = ToggleProvider.getModel();
        // The refresh methods share one pattern: the model flag picks the on or off drawable and
        // colorOn or colorOff for the label.
        if (model.getAirplaneMode()) {

            imageAirplaneMode.setBackgroundResource(R.drawable.ic_toolbox_airplane_on);
            textAirplaneMode.setTextColor(colorOn);

        } else {
            imageAirplaneMode.setBackgroundResource(R.drawable.ic_toolbox_airplane_off);
            textAirplaneMode.setTextColor(colorOff);
        }

    }

    final void refreshData() {

        ToolStatusInfo model = ToggleProvider.getModel();
        if (model.getMobileDataOpen()) {

            imageData.setBackgroundResource(R.drawable.ic_toolbox_data_on);
            textData.setTextColor(colorOn);

        } else {
            imageData.setBackgroundResource(R.drawable.ic_toolbox_data_off);
            textData.setTextColor(colorOff);
        }

        // The icon still shows the data flag, but the row stops taking taps while airplane mode is
        // on or the SIM is not ready. For example, data on with airplane mode on gives the on icon
        // on a disabled row.
        if (model.getAirplaneMode() || !model.getSimReady()) {
            rowData.setEnabled(false);
        } else {
            rowData.setEnabled(true);
        }

    }

    final void refreshWifi() {

        ToolStatusInfo model = ToggleProvider.getModel();
        if (model.getWifiOpen()) {
            imageWifi.setBackgroundResource(R.drawable.ic_toolbox_wifi_on);
            textWifi.setTextColor(colorOn);

            // The SSID replaces the label only when Wi-Fi is on and the SSID is non-empty.
            // Otherwise the default Wi-Fi string is restored.
            String ssid = wifiHelper.getWifiSsid(this);
            if (!TextUtils.isEmpty(ssid)) {
                textWifi.setText(ssid);
            } else {
                textWifi.setText(getResources().getString(R.string.lockscreen_wifi));
            }
        } else {
            imageWifi.setBackgroundResource(R.drawable.ic_toolbox_wifi_off);
            // Resetting the text here stops a previously shown SSID from staying after Wi-Fi goes
            // off.
            textWifi.setText(getResources().getString(R.string.lockscreen_wifi));
            textWifi.setTextColor(colorOff);
        }

    }

    final void refreshRingtone() {

        ToolStatusInfo model = ToggleProvider.getModel();
        if (model.getRingtoneOpen()) {
            imageRingtone.setBackgroundResource(R.drawable.ic_toolbox_ring_on);
            textRingtone.setTextColor(colorOn);
        } else {
            imageRingtone.setBackgroundResource(R.drawable.ic_toolbox_ring_off);
            textRingtone.setTextColor(colorOff);
        }

    }

    final void refreshVibrate() {

        ToolStatusInfo model = ToggleProvider.getModel();
        if (model.getVibrateOpen()) {

            imageVibrate.setBackgroundResource(R.drawable.ic_toolbox_shake_on);
            textVibrate.setTextColor(colorOn);
        } else {

            imageVibrate.setBackgroundResource(R.drawable.ic_toolbox_shake_off);
            textVibrate.setTextColor(colorOff);
        }

    }

    final void refreshWifiHotspot() {

        ToolStatusInfo model = ToggleProvider.getModel();
        if (model.getWifiHotspotOpen()) {
            imageWifiHotspot.setBackgroundResource(R.drawable.ic_toolbox_hotspot_on);
            textWifiHotspot.setTextColor(colorOn);
        } else {
            imageWifiHotspot.setBackgroundResource(R.drawable.ic_toolbox_hotspot_off);
            textWifiHotspot.setTextColor(colorOff);
        }

    }

    final void refreshRotateScreen() {

        ToolStatusInfo model = ToggleProvider.getModel();
        if (model.getRotateScreenOpen()) {
            imageRotateScreen.setBackgroundResource(R.drawable.ic_toolbox_rotate_on);
            textRotateScreen.setTextColor(colorOn);
        } else {
            imageRotateScreen.setBackgroundResource(R.drawable.ic_toolbox_rotate_off);
            textRotateScreen.setTextColor(colorOff);
        }

    }

    final void refreshBluetooth() {

        ToolStatusInfo model = ToggleProvider.getModel();
        if (model.getBluetoothOpen()) {
            imageBluetooth.setBackgroundResource(R.drawable.ic_toolbox_bluetooth_on);
            textBluetooth.setTextColor(colorOn);
        } else {
            imageBluetooth.setBackgroundResource(R.drawable.ic_toolbox_bluetooth_off);
            textBluetooth.setTextColor(colorOff);
        }

    }

    private void refreshGps() {

        ToolStatusInfo model = ToggleProvider.getModel();
        if (model.getGpsOpen()) {
            imageGps.setBackgroundResource(R.drawable.ic_toolbox_gps_on);
            textGps.setTextColor(colorOn);
        } else {
            imageGps.setBackgroundResource(R.drawable.ic_toolbox_gps_off);
            textGps.setTextColor(colorOff);
        }

    }

    final void refreshFlashlight() {

        ToolStatusInfo model = ToggleProvider.getModel();
        if (model.getLightOpen()) {
            imageLight.setBackgroundResource(R.drawable.ic_toolbox_flashlight_on);
            textLight.setTextColor(colorOn);
        } else {
            imageLight.setBackgroundResource(R.drawable.ic_toolbox_flashlight_off);
            textLight.setTextColor(colorOff);
        }
    }

    final void refreshBrightness() {

        ToolStatusInfo model = ToggleProvider.getModel();
        // The window attributes are changed in place and applied once by setAttributes after
        // either branch.
        WindowManager.LayoutParams winParams = getWindow().getAttributes();

        if (model.getAutomaticBrightnessOpen()) {

            imageAutoBrightness.setBackgroundResource(R.drawable.ic_toolbox_brightness_auto_on);
            textAutoBrightness.setTextColor(colorOn);

            imageBrightness.setBackgroundResource(R.drawable.ic_toolbox_brightness_off);
            textBrightness.setTextColor(colorOff);

            // A value of -1 is WindowManager's BRIGHTNESS_OVERRIDE_NONE, so the window follows the
            // system brightness while auto mode is on.
            winParams.screenBrightness = -1F;

        } else {

            imageAutoBrightness.setBackgroundResource(R.drawable.ic_toolbox_brightness_auto_off);
            textAutoBrightness.setTextColor(colorOff);

            imageBrightness.setBackgroundResource(R.drawable.ic_toolbox_brightness_on);
            textBrightness.setTextColor(colorOn);

            // Scales the 0 to 255 model value to the window's 0 to 1 range. For example, 128 gives
            // about 0.502.
            winParams.screenBrightness = model.getBrightness() / 255.0f;

            // Keep a minimum window brightness
            if (winParams.screenBrightness < 0.1f) {
                // Low values are raised to 0.1. A stored 20 gives about 0.078, which becomes 0.1,
                // while the percentage text below still uses 20.
                winParams.screenBrightness = 0.1f;
            }

        }

        getWindow().setAttributes(winParams);

        // Set brightness percentage
        String percentStr = getResources().getString(R.string.lockscreen_brightness)
                + (int) (model.getBrightness() / 2.55f) + "%";
        textBrightness.setText(percentStr);

    }

    /**
     * Only total is used, as the message's what value. The updates count is dropped, and
     * PanelMessageHandler decides what each message does.
     */
    @Override
    public void onProgress(int total, int updates) {
        handler.sendEmptyMessage(total);
    }

    /**
     * As a field initializer this runs during construction, so the handler exists before onCreate
     * registers the listener.
     */
    Handler handler = new PanelMessageHandler(this);

}
