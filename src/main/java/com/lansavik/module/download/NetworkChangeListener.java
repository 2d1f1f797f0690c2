/*
 * Reacts to connectivity changes on behalf of DownloadService. It ignores disconnections and
 * events with no network info. On Wi-Fi it resumes tasks when the "download.wifi_enable" setting
 * is on. On mobile data with "download.mobile_enable" on and tasks pending, it cancels all tasks
 * and shows a system alert that lets the user wait or continue. It reads and writes the service's
 * downloadManager, configureModule, dialog and serviceContext.
 */
package com.lansavik.module.download;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.logging.Logger;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.shua.monitor.NetworkListener;

class NetworkChangeListener implements NetworkListener {
    final DownloadService service;

    NetworkChangeListener(DownloadService service) {
        this.service = service;
    }

    @Override
    public void onNetworkChanged(boolean disconnected, NetworkInfo info) {

        // A disconnect neither pauses nor cancels anything here.
        if (disconnected) {
            return;
        }
        if (info == null) {
            return;
        }

        if (Logger.isEnabled()) {
            Logger.getLogger().info((Object) info.toString());
        }
        // Both the manager and the settings module must exist. Network types other than Wi-Fi and
        // mobile fall to the default branch and do nothing.
        if (service.downloadManager != null && service.configureModule != null) {
            int state = info.getType();
            switch (state) {
                case ConnectivityManager.TYPE_WIFI:
                    if (service.configureModule != null && service.configureModule.isEnabled("download.wifi_enable")) {
                        service.resumeTasks();
                    }
                    break;

                case ConnectivityManager.TYPE_MOBILE:
                    if (service.configureModule.isEnabled("download.mobile_enable")) {
                        // The prompt appears only when some task is running or waiting.
                        if (service.downloadManager.getRunningTaskCount() > 0 || service.downloadManager.getWaitingTaskCount() > 0) {
                            // Tasks are cancelled before the prompt, so nothing downloads over
                            // mobile data unless the user picks continue. The wait button has no
                            // listener, so choosing it leaves the tasks cancelled.
                            service.downloadManager.cancelAllTask();
                            // An earlier prompt is dismissed first, so repeated mobile events show
                            // one dialog, and the field refers to the newest.
                            if (service.dialog != null) {
                                service.dialog.dismiss();
                            }
                            View mView = LayoutInflater.from(service.serviceContext).inflate(
                                    LayoutIds.dialog_apply_font, null);
                            ((TextView) mView.findViewById(ResourceIds.txt_font_dialog))
                                    .setText(AppStoreResourceIds.configure_download_mobile_tips);
                            WpDialogBuilder builder = new WpDialogBuilder(service.serviceContext)
                                    .setTitle(AppStoreResourceIds.global_dialog_title)
                                    .setCustomView(mView)
                                    .setNegativeButton(
                                            service.serviceContext.getString(AppStoreResourceIds.configure_download_mobile_wait),
                                            null)
                                    .setPositiveButton(
                                            service.serviceContext.getString(AppStoreResourceIds.configure_download_mobile_continue),
                                            new ContinueDownloadClickListener(NetworkChangeListener.this));
                            service.dialog = builder.create();
                            // A dialog built from a service context has no activity window, so it
                            // is shown as a system alert window. That window type needs the
                            // system-alert-window permission.
                            service.dialog.getWindow().setType(
                                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

                            service.dialog.show();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
