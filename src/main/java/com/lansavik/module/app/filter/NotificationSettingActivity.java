/*
 * Global notification settings screen. A permission switch mirrors NotificationCursor.isClosed.
 * Four check boxes write the status bar, lock screen, cell and popup global settings through
 * NotifyManager, and a text entry opens the per-app list. initViews injects launcherService and
 * binds the views, then onCreate fills them from stored state, and onResume re-syncs when isClosed
 * changed. When isClosed changes to false on resume, or all four stored channels are off at
 * creation, a background thread clears every per-app flag. Check changes after setup broadcast a
 * settings change.
 */
package com.lansavik.module.app.filter;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.CompoundSwitcher;
import com.lansavik.baseui.view.wp8.WpCheckBox;
import com.lansavik.baseui.view.wp8.WpTextView;
import com.lansavik.module.impl.Inject;
import com.lansavik.inject.api.Injector;
import com.lansavik.module.app.applist.AppListLoader;
import com.lansavik.module.app.applist.NotifyManager;
import com.lansavik.module.resources.LayoutIds;
import com.lansavik.module.resources.ResourceIds;
import com.lansavik.module.resources.ViewIds;
import com.lansavik.modules.apps.AppScope;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.lock.notification.NotificationCursor;

public class NotificationSettingActivity extends BaseWpActivity implements
        CompoundButton.OnCheckedChangeListener {

    private AppListLoader appLoader;
    private CompoundSwitcher openPermissionSwitch;
    private WpCheckBox statusBarCheck;
    private WpCheckBox lockScreenCheck;
    private WpCheckBox cellCheck;
    private WpCheckBox popupCheck;
    private WpTextView appNotifyText;

    /**
     * Filled by Injector.inject in initViews. The bulk enable and disable threads are skipped
     * while it is null.
     */
    @Inject(moduleName = "launcher")
    LauncherModule launcherService;

    /**
     * Null when NotifyManager has no store. In that case onCreate sets no check states and
     * onResume returns early.
     */
    NotificationCursor notifySettings;
    /**
     * Last isClosed value read, compared in onResume to detect a change.
     */
    private boolean notifyEnabled;
    /**
     * Set once onCreate has applied stored settings, so the check callbacks fired while filling
     * the boxes save but do not broadcast.
     */
    private boolean loaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The views used below are assigned only in initViews, which must have run by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        setTitle(ResourceIds.configure_fragment_desktop);

        appLoader = new AppListLoader(this);

        notifySettings = NotifyManager.getInstance(this).getAppStore();
        if (notifySettings != null) {
            notifyEnabled = notifySettings.isClosed();
            openPermissionSwitch.setChecked(notifyEnabled);
            setAppNotifyEnabled(notifyEnabled);

            // With notifications off, every box is unchecked and disabled. setNotifyChecks(false)
            // starts no thread here.
            if (!notifyEnabled) {
                setNotifyChecks(false);
                setNotifyChecksEnabled(false);
            } else {
                // ready ends true if any channel is on. For example, only lock screen on gives
                // false, true, false, false, and ready is true.
                boolean ready = false;
                boolean enabled = NotifyManager.getInstance(this).isStatusBarNotify();
                statusBarCheck.setChecked(enabled);
                ready = ready || enabled;
                enabled = NotifyManager.getInstance(this).isLockScreenNotify();
                lockScreenCheck.setChecked(enabled);
                ready = ready || enabled;
                enabled = NotifyManager.getInstance(this).isCellNotify();
                cellCheck.setChecked(enabled);
                ready = ready || enabled;
                enabled = NotifyManager.getInstance(this).isPopupNotify();
                popupCheck.setChecked(enabled);
                ready = ready || enabled;

                // With all four stored channels off, every app's per-app flags are cleared in the
                // background.
                if (!ready){
                    disableAllNotifyAsync();
                }
                // The per-app list entry is enabled only while some box is checked.
                setAppNotifyEnabled(!areAllNotifyOff());
            }
            loaded = true;
        }

        // Apps load even when the store is null.
        loadApps();
    }

    @Override
    protected void initViews() {
        // Injection runs before the views exist, so launcherService is set when onCreate's check
        // changes start the bulk threads.
        Injector.inject(this);
        setContentView(LayoutIds.layout_notification_setting);
        isActive();
        initNotifyChecks();
        initAppNotifyText();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (notifySettings == null) {
            return;
        }
        // The permission switch only calls close() on the cursor, so the screen picks up the new
        // state here when it returns to the foreground.
        if (notifyEnabled != notifySettings.isClosed()) {
            notifyEnabled = notifySettings.isClosed();
            applyNotifyState(notifyEnabled);
        }
    }

    /**
     * 监听通知权限
     */
    private void isActive() {
        openPermissionSwitch = (CompoundSwitcher) findView(ViewIds.switcher_open_permission);
        // Auto toggle is off, so a tap does not flip the switch. Its checked state comes only from
        // isClosed through setChecked.
        openPermissionSwitch.setCheckEnable(false);
        openPermissionSwitch.setAutoToggle(false);
        openPermissionSwitch.setOnClickListener(new PermissionSwitchListener(this));
    }

    private void initNotifyChecks() {
        statusBarCheck = (WpCheckBox) findView(ViewIds.cb_statusbar_notification);
        lockScreenCheck = (WpCheckBox) findView(ViewIds.cb_lockscreen_notification);
        cellCheck = (WpCheckBox) findView(ViewIds.cb_cell_notification);
        popupCheck = (WpCheckBox) findView(ViewIds.cb_popup_notification);

        // All four boxes share this activity's onCheckedChanged, which tells them apart by view
        // id.
        statusBarCheck.setOnCheckedChangeListener(this);
        lockScreenCheck.setOnCheckedChangeListener(this);
        cellCheck.setOnCheckedChangeListener(this);
        popupCheck.setOnCheckedChangeListener(this);
   }

    private void initAppNotifyText() {
        appNotifyText = (WpTextView) findView(ViewIds.tv_app_notify);
        appNotifyText.setOnClickListener(new OpenAppListListener(this));
    }

    private void loadApps() {
        // Only user-scope apps are loaded, and the result lands in AppCache through
        // AppsLoadedCallback.
        appLoader.load(new AppsLoadedCallback(this), AppScope.USER);
    }

    private void setAppNotifyEnabled(boolean enabled) {
        if (appNotifyText != null) {
            appNotifyText.setEnabled(enabled);
        }
    }

    /**
     * Called from onResume when isClosed changed. The switch is re-read from the cursor. true
     * re-checks and enables the three channel boxes and starts EnableAllNotifyThread. false
     * unchecks and disables them and starts DisableAllNotifyThread.
     */
    public void applyNotifyState(boolean enabled) {
        openPermissionSwitch.setChecked(notifySettings.isClosed());
        setNotifyChecksEnabled(enabled);
        setNotifyChecks(enabled);
        setAppNotifyEnabled(enabled);
        if (loaded) {
            NotifyManager.getInstance(this).sendSettingChangedBroadcast();
        }
        if (!enabled) {
            NotifyManager.getInstance(this).getAppCount();
            disableAllNotifyAsync();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each of the four registered boxes maps to one global setting key.
        String key = null;
        int id = buttonView.getId();
        if (id == ViewIds.cb_statusbar_notification) {
            key = "global_status_bar_notify";
        } else if (id == ViewIds.cb_lockscreen_notification) {
            key = "global_lock_screen_notify";
        } else if (id == ViewIds.cb_cell_notification){
            key = "global_cell_notify";
        } else if (id == ViewIds.cb_popup_notification){
            key = "global_popup_notify";
        }

        NotifyManager.getInstance(this).setGlobalSetting(key, Boolean.valueOf(isChecked));
        // For example, unchecking the last checked box disables the per-app entry.
        setAppNotifyEnabled(!areAllNotifyOff());

        if (loaded) {
            NotifyManager.getInstance(this).sendSettingChangedBroadcast();
        }
    }

    /**
     * True only when all four boxes are unchecked. Any checked box makes it false.
     */
    private boolean areAllNotifyOff() {
        boolean allOff = true;
        allOff = allOff && !statusBarCheck.isChecked();
        allOff = allOff && !lockScreenCheck.isChecked();
        allOff = allOff && !cellCheck.isChecked();
        allOff = allOff && !popupCheck.isChecked();
        return allOff;
    }

    private void setNotifyChecks(boolean checked) {
        statusBarCheck.setChecked(checked);
        lockScreenCheck.setChecked(checked);
        cellCheck.setChecked(checked);
        // Popup is unchecked even when checked is true.
        popupCheck.setChecked(false);

        // Only the enabling path starts a bulk per-app update here. Callers start the disabling
        // one.
        if (checked){
            enableAllNotifyAsync();
        }
    }

    private void enableAllNotifyAsync(){
        // Skipped when injection left launcherService null, because the thread reads its apps from
        // it.
        if (launcherService != null){
            Thread thread = new EnableAllNotifyThread(this);
            thread.start();
        }
    }

    private void disableAllNotifyAsync(){
        if (launcherService != null){
            Thread thread = new DisableAllNotifyThread(this);
            thread.start();
        }
    }

    private void setNotifyChecksEnabled(boolean enabled) {
        statusBarCheck.setEnabled(enabled);
        lockScreenCheck.setEnabled(enabled);
        cellCheck.setEnabled(enabled);
        popupCheck.setEnabled(enabled);
    }

    /**
     * Gives the inner listener classes this activity as a Context.
     */
    final NotificationSettingActivity getSelf() {
        return this;
    }
}
