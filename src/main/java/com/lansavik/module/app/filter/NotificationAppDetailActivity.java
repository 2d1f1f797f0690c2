/*
 * Edits the notification settings of one app, handed over through AppCache.pendingApp, with a show
 * switch and four check boxes for status bar, lock screen, cell and popup. initViews looks up the
 * views and makes this activity the boxes' listener, then onCreate fills them from the app. A box
 * is enabled only when its global NotifyManager setting is on. Every box change is written to the
 * AppInfo, saved through NotifyManager and reported as RESULT_OK. The AppInfo is the same object
 * held in AppCache.pendingApp, which the list screen reads back after the result.
 */
package com.lansavik.module.app.filter;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.CompoundSwitcher;
import com.lansavik.baseui.view.wp8.WpCheckBox;
import com.lansavik.baseui.view.wp8.WpTextView;
import com.lansavik.module.app.applist.AppCache;
import com.lansavik.module.app.applist.NotifyManager;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.resources.LayoutIds;
import com.lansavik.module.resources.ResourceIds;
import com.lansavik.module.resources.ViewIds;
import com.lansavik.modules.event.EventModule;
import com.lansavik.modules.launcher.model.AppInfo;

/**
 * 通知应用详情界面。
 *
 * 单个应用通知设置界面。
 *
 */
public class NotificationAppDetailActivity extends BaseWpActivity
        implements CompoundButton.OnCheckedChangeListener {

    /**
     * Filled in by ModuleOperator.injectFields in onCreate.
     */
    @Inject(moduleName = "eventNotify")
    EventModule eventNotifier;

    /** 待配置的应用信息 */
    AppInfo appInfo;
    CompoundSwitcher switcher;
    /**
     * Stays false until onCreate has filled the views, so box changes made during setup are saved
     * but not broadcast.
     */
    boolean initialized;
    private ImageView iconView;
    private WpTextView nameView;
    private WpTextView packageNameView;
    private WpCheckBox statusBarCheckBox;
    private WpCheckBox lockScreenCheckBox;

    private WpCheckBox cellCheckBox;

    private WpCheckBox popupCheckBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModuleOperator.injectFields(this);
        appInfo = AppCache.pendingApp;
        // With no pending app there is nothing to edit, and the screen closes.
        if(appInfo == null) {
            finish();
        } else if(iconView != null && nameView != null && packageNameView != null) {
            setTitle(getString(ResourceIds.configure_single_app, appInfo.title));
            iconView.setImageBitmap(appInfo.icon);
            nameView.setText(appInfo.title);
            packageNameView.setText(appInfo.packageName);
            if(switcher != null && statusBarCheckBox != null){
                // Any box changed here fires onCheckedChanged, which saves it, but initialized is
                // still false, so no broadcast is sent.
                switcher.setChecked(appInfo.isVisible());
                applyNotificationState(appInfo.isVisible());
                switcher.setOnClickListener(new AppNotifySwitchListener(this));
            }
            initialized = true;
        }
    }

    @Override
    protected void initViews() {
        setContentView(LayoutIds.layout_notification_app_detail);
        // isActive here only looks up the icon, name and package views. bindCheckBoxes attaches
        // the listeners before onCreate sets any box.
        isActive();
        bindSwitcher();
        bindCheckBoxes();
    }

    /**
     * 根据该应用自身的通知设置更新UI。
     *
     * @param visible 设置是显示该应用。
     */
    private void applyNotificationState(boolean visible) {
        // Enabled state follows the global setting, and checked state follows the app's own flag.
        // For example, with global lock screen off and the app's lock flag on, the box is checked
        // but disabled. If setChecked changes that box, onCheckedChanged stores false, because it
        // ANDs the box state with the global flag.
        if (visible) {
            String pkgName = appInfo.packageName;
            setStatusBarEnabled(NotifyManager.getInstance(self())
                    .isStatusBarNotify());
            boolean status = NotifyManager.getInstance(self()).isAppStatusBarNotify(pkgName);
            setLockScreenEnabled(NotifyManager.getInstance(self())
                    .isLockScreenNotify());
            boolean lock = NotifyManager.getInstance(self()).isAppLockScreenNotify(pkgName);
            setCellEnabled(NotifyManager.getInstance(self())
                    .isCellNotify());
            boolean cell = NotifyManager.getInstance(self()).isAppCellNotify(pkgName);
            setPopupEnabled(NotifyManager.getInstance(self())
                    .isPopupNotify());
            boolean popup = NotifyManager.getInstance(self()).isAppPopupNotify(pkgName);
            setStatusBarChecked(status);
            setLockScreenChecked(lock);
            setCellChecked(cell);
            setPopupChecked(popup);
        } else {
            // A hidden app gets every box disabled and unchecked.
            setAllEnabled(false);
            setAllChecked(false);
        }
    }

    /**
     * 根据全局通知设置改变各个单个控件的状态。
     *
     * @param visible 通过开关设定的该应用是否选定。
     */
    void syncNotificationStates(boolean visible) {
        // Unlike applyNotificationState, this copies the global flags into the checked states
        // instead of the app's own flags. Popup is unchecked in every case.
        if (visible) {
            setStatusBarEnabled(NotifyManager.getInstance(self()).isStatusBarNotify());
            setLockScreenEnabled(NotifyManager.getInstance(self()).isLockScreenNotify());
            setCellEnabled(NotifyManager.getInstance(self()).isCellNotify());
            setPopupEnabled(NotifyManager.getInstance(self()).isPopupNotify());
            setStatusBarChecked(NotifyManager.getInstance(self()).isStatusBarNotify());
            setLockScreenChecked(NotifyManager.getInstance(self()).isLockScreenNotify());
            setCellChecked(NotifyManager.getInstance(self()).isCellNotify());
            setPopupChecked(false);
        } else {
            setAllEnabled(false);
            setAllChecked(false);
        }
    }

    private void setAllChecked(boolean checked) {
        setStatusBarChecked(checked);
        setLockScreenChecked(checked);
        setCellChecked(checked);
        setPopupChecked(checked);
    }

    private void setAllEnabled(boolean enabled) {
        setStatusBarEnabled(enabled);
        setLockScreenEnabled(enabled);
        setCellEnabled(enabled);
        setPopupEnabled(enabled);
    }

    private void isActive() {
        iconView = (ImageView) findView(ViewIds.iv_app_icon);
        nameView = (WpTextView) findView(ViewIds.tv_app_name);
        packageNameView = (WpTextView) findView(ViewIds.tv_app_packagename);
    }

    private void bindSwitcher() {
        switcher = (CompoundSwitcher) findView(ViewIds.switcher_show_app);
        switcher.setCheckEnable(true);
        switcher.setAutoToggle(false);
    }

    private void bindCheckBoxes() {
        statusBarCheckBox = (WpCheckBox) findView(ViewIds.cb_statusbar_notification);
        lockScreenCheckBox = (WpCheckBox) findView(ViewIds.cb_lockscreen_notification);
        cellCheckBox = (WpCheckBox) findView(ViewIds.cb_cell_notification);
        popupCheckBox = (WpCheckBox) findView(ViewIds.cb_popup_notification);
        // Registering this activity on all four boxes routes them to the single onCheckedChanged,
        // which tells them apart by view id.
        statusBarCheckBox.setOnCheckedChangeListener(this);
        lockScreenCheckBox.setOnCheckedChangeListener(this);
        cellCheckBox.setOnCheckedChangeListener(this);
        popupCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each stored flag is the box state ANDed with its global setting. For example, checking
        // popup while global popup is off stores false.
        int id = buttonView.getId();
        if (id == ViewIds.cb_statusbar_notification) {
            boolean notify = NotifyManager.getInstance(self()).isStatusBarNotify();
            appInfo.setShowInStatusBar(isChecked && notify);
        } else if (id == ViewIds.cb_lockscreen_notification) {
            boolean notify = NotifyManager.getInstance(self()).isLockScreenNotify();
            appInfo.setShowInLockScreen(isChecked && notify);
        } else if (id == ViewIds.cb_cell_notification) {
            boolean notify = NotifyManager.getInstance(self()).isCellNotify();
            appInfo.setShowInCell(isChecked && notify);
        } else if (id == ViewIds.cb_popup_notification) {
            boolean notify = NotifyManager.getInstance(self()).isPopupNotify();
            appInfo.setShowInPopup(isChecked && notify);
        }
        // Saving and the result update run after every box change, whichever box fired.
        NotifyManager.getInstance(self()).saveAppInfo(appInfo);
        saveAppInfoResult(appInfo);
        if (initialized) {
            NotifyManager.getInstance(self()).sendSettingChangedBroadcast();
        }
    }

    private void setStatusBarEnabled(boolean enabled) {
        statusBarCheckBox.setEnabled(enabled);
    }

    private void setLockScreenEnabled(boolean enabled) {
        lockScreenCheckBox.setEnabled(enabled);
    }

    private void setCellEnabled(boolean enabled) {
        cellCheckBox.setEnabled(enabled);
    }

    private void setPopupEnabled(boolean enabled) {
        popupCheckBox.setEnabled(enabled);
    }

    private void setStatusBarChecked(boolean checked) {
        statusBarCheckBox.setChecked(checked);
    }

    private void setLockScreenChecked(boolean checked) {
        lockScreenCheckBox.setChecked(checked);
    }

    private void setCellChecked(boolean checked) {
        cellCheckBox.setChecked(checked);
    }

    private void setPopupChecked(boolean checked) {
        popupCheckBox.setChecked(checked);
    }

    /**
     * 更新应用的通知描述并设置返回结果。
     *
     * @param info 更新的应用信息。
     */
    void saveAppInfoResult(AppInfo info) {
        // The summary is computed from appInfo but stored on info. At the only call site both are
        // the same object.
        info.summary = NotifyManager.getInstance(self())
                .getNotifyDescription(appInfo);
        // No data is attached because the list screen takes the edited app from
        // AppCache.pendingApp instead.
        setResult(RESULT_OK, null);
    }

    /**
     * 获取当前实例。
     *
     * @return 当前通知应用详情页面的实例。
     */
    final NotificationAppDetailActivity self() {
        return this;
    }
}
