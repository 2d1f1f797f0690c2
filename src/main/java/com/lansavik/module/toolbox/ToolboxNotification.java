/*
 * Builds and keeps an ongoing status-bar notification whose custom layout holds six tool buttons.
 * Each button is a ToolClickIntent carrying a tool code, root, icon and text view ids, icon
 * resources and a click PendingIntent. The constructor creates the buttons, registers a
 * ToolClickHandler on the toolbox registry and looks up the configure preferences.
 * updateNotification then posts or cancels notification 9422 according to
 * AppPreferences.isLegacyMode. buildNotification wraps the RemoteViews from buildRemoteViews,
 * which picks each button's icon through isToolOn and its Wi-Fi text through SystemToggles.
 */
package com.lansavik.module.toolbox;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.R;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.plugin.PluginStatus;
import com.lansavik.modules.plugin.api.ListenerRegistry;
import com.lansavik.modules.plugin.api.PluginModule;
import com.lansavik.modules.plugin.api.ProgressListener;
import com.lansavik.module.toolbox.service.FloatWindowService;

public class ToolboxNotification {

    Context context;
    private ToolClickIntent[] items;
    private AppPreferences configService;
    private ListenerRegistry toolboxHandle;
    private PluginStatus toolboxState;
    private SystemToggles wifiHelper;

    public ToolboxNotification(Context context, PluginStatus toolboxState) {
        // Keeps the application context so this object, which builds notifications later, does not
        // hold on to a shorter-lived caller.
        this.context = context.getApplicationContext();
        items = new ToolClickIntent[6];
        // Tool codes match those the panel sends: 3 Wi-Fi, 2 data, 4 ringtone, 12 torch, plus 13
        // and 14. The apps and more buttons pass 0 as their second icon.
        items[0] = new ToolClickIntent(this, 13, R.id.all_app, R.id.all_app_icon, R.id.all_app_text)
                .withParams(R.drawable.ic_notification_apps, 0);
        items[1] = new ToolClickIntent(this, 3, R.id.wifi, R.id.wifi_icon, R.id.wifi_text)
                .withParams(R.drawable.ic_notification_wifi_on, R.drawable.ic_notification_wifi_off);
        items[2] = new ToolClickIntent(this, 2, R.id.mobile, R.id.mobile_icon, R.id.mobile_text)
                .withParams(R.drawable.ic_notification_data_on, R.drawable.ic_notification_data_off);
        items[3] = new ToolClickIntent(this, 4, R.id.ring, R.id.ring_icon, R.id.ring_text)
                .withParams(R.drawable.ic_notification_ring_on, R.drawable.ic_notification_ring_off);
        items[4] = new ToolClickIntent(this, 12, R.id.torch, R.id.torch_icon, R.id.torch_text)
                .withParams(R.drawable.ic_notification_flashlight_on, R.drawable.ic_notification_flashlight_off);
        items[5] = new ToolClickIntent(this, 14, R.id.more, R.id.more_icon, R.id.more_text)
                .withParams(R.drawable.ic_notification_more, 0);
        this.toolboxState = toolboxState;
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        listener = new ToolClickHandler(this);
        // The result is used without a null check, so the constructor needs the toolbox module to
        // be present.
        PluginModule module = (PluginModule) ModuleOperator.getModule("toolbox", PluginModule.class);
        toolboxHandle = module.getRegistry();
        toolboxHandle.addListener(listener);
        configService = (AppPreferences) ModuleOperator.getModule("configure", AppPreferences.class);
        wifiHelper = new SystemToggles(this.context);
    }

    /**
     * Starts true, so the first update in non-legacy mode cancels id 9422 even if nothing was
     * posted yet. Later non-legacy updates then do nothing until legacy mode returns.
     */
    private boolean notificationShown = true;
    private NotificationManager notificationManager;
    private ProgressListener listener;

    public void updateNotification() {
        boolean flag;
        // Legacy behaviour also applies when no configure module was found.
        if (configService == null || configService.isLegacyMode()) {
            flag = true;
        } else {
            flag = false;
        }
        if (!flag && notificationShown) {
            notificationManager.cancel(9422);
            notificationShown = false;
        } else if (notificationManager != null && flag) {
            Notification notification = buildNotification();
            try {
                notificationManager.notify(9422, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
            notificationShown = true;
        }
    }

    public Notification buildNotification() {
        Intent intent = new Intent(context, FloatWindowService.class);
        intent.setAction("com.lansavik.wp.TOOL_CLICK");
        intent.putExtra("toolType", 14);
        // 0x8000000 is FLAG_UPDATE_CURRENT, so reusing request code 2398 updates the existing
        // PendingIntent instead of creating a new one. Tapping the body sends tool code 14.
        PendingIntent pendingintent = PendingIntent.getService(context, 2398, intent, 0x8000000);
        // Ongoing and not auto-cancelled, so the user cannot swipe it away. Priority 1 is
        // NotificationCompat.PRIORITY_HIGH.
        return new NotificationCompat.Builder(context).setSmallIcon(R.drawable.ic_notification_small).setOngoing(true)
                .setAutoCancel(false).setContentIntent(pendingintent).setContent(buildRemoteViews()).setPriority(1)
                .setWhen(System.currentTimeMillis()).build();
    }

    public RemoteViews buildRemoteViews() {
        RemoteViews remoteviews = new RemoteViews(context.getPackageName(), R.layout.layout_status_bar_tools);
        for (int i = 0; i < items.length; i++) {
            ToolClickIntent toolclick = items[i];
            int icons[];
            int iconRes;
            // Two icons mean on/off states; the tool state is only queried then
            if ((icons = toolclick.iconResIds).length > 1) {
                if (isToolOn(toolclick)) {
                    iconRes = icons[0];
                } else {
                    iconRes = icons[1];
                }
            } else {
                iconRes = icons[0];
            }
            // Only the Wi-Fi button's text is set. The SSID is shown when Wi-Fi is enabled and the
            // SSID is non-empty; otherwise the generic Wi-Fi label is used.
            if (toolclick.toolType == 3) {
                String s = "";
                if (wifiHelper.isWifiEnabled()) {
                    s = wifiHelper.getWifiSsid(context);
                }
                if (TextUtils.isEmpty(s)) {
                    remoteviews.setTextViewText(toolclick.textViewId, context.getResources().getString(R.string.toolbox_status_wifi));
                } else {
                    remoteviews.setTextViewText(toolclick.textViewId, s);
                }
            }
            remoteviews.setImageViewResource(toolclick.iconViewId, iconRes);
            remoteviews.setOnClickPendingIntent(toolclick.rootViewId, toolclick.clickIntent);
        }

        return remoteviews;
    }

    /**
     * Maps tool codes to PluginStatus queries: 2 uses isInstalled, 3 isEnabled, 4 isRunning and 12
     * isUpdatable. Any other code, or a null toolboxState, gives false and so the off icon.
     */
    public boolean isToolOn(ToolClickIntent toolclickintent) {
        boolean flag = false;
        if (toolboxState != null) {
            switch (toolclickintent.toolType) {
                case 2:
                    flag = toolboxState.isInstalled();
                    break;

                case 3:
                    flag = toolboxState.isEnabled();
                    break;

                case 4:
                    flag = toolboxState.isRunning();
                    break;

                case 12:
                    flag = toolboxState.isUpdatable();
                    break;

                default:
                    break;
            }
        }
        return flag;
    }

}
