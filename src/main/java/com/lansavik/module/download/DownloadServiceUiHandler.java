/*
 * Turns download task events on the service side into notifications, toasts, stats reports and
 * follow-up actions. Each callback that needs data looks up the FileDownloadTask by id in the
 * service's download manager and returns early if the task or its SimpleFile is missing. It then
 * branches on the file's type code. Progress and prepare notifications appear only for type 124.
 * Completion builds a type-specific pending intent, installs type 124 files, or falls back to a
 * generic app notification. Cancel and remove dismiss the notification keyed by the task id.
 */
package com.lansavik.module.download;

import android.app.PendingIntent;
import android.content.Intent;

import com.lansavik.baseui.notification.NotificationHelper;
import com.lansavik.general.utils.ApkUtils;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.file.FileModule;
import com.lansavik.modules.theme.ThemeActions;
import com.lansavik.modules.theme.model.ThemeItem;
import com.lansavik.modules.wallpaper.WallpaperModule;
import com.lansavik.modules.wallpaper.item.WallpaperItem;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

import z.hol.model.SimpleFile;
import z.hol.net.download.AbsDownloadManager;
import z.hol.net.download.file.FileDownloadManager;
import z.hol.net.download.file.FileDownloadTask;

class DownloadServiceUiHandler extends AbsDownloadManager.DownloadUIHandler {
    /**
     * The owning service supplies strings, the notifier, the handler used for toasts, the download
     * manager and the optional user-center module.
     */
    final DownloadService service;
    DownloadServiceUiHandler(DownloadService service) {
        this.service = service;
    }

    @Override
    public void onStart(long taskId, long startPos, long total) {

    }

    @Override
    public void onProgress(long taskId, long curr, long total) {
        FileDownloadTask task = (FileDownloadTask) service.downloadManager.getTask(taskId);
        // A null task means the manager no longer knows this id, so nothing is shown.
        if (task == null) {
            return;
        }
        SimpleFile simpeFile = task.getSimpeFile();
        if (simpeFile == null) {
            return;
        }
        // Only type 124 downloads get a live progress notification; other types update nothing
        // here.
        if (simpeFile.getType() != 124) {
            return;
        }
        // The percent comes from the task's own total and current position, not from the curr and
        // total arguments of the callback.
        int percent = FileDownloadManager.computePercent(task.getTotal(), task.getCurrentPos());
        String fileName = simpeFile.getName();
        String message = service.getString(AppStoreResourceIds.download_file_percent, fileName, percent);
        // The notification id is the task id cast to int, so each task updates one notification.
        // The cast keeps only the low 32 bits, so ids that differ only in higher bits would share
        // a notification.
        service.notifier.show((int) taskId, fileName, message, null, percent, true, false);
    }

    @Override
    public void onError(long taskId, int errorCode) {
        FileDownloadTask task = (FileDownloadTask) service.downloadManager.getTask(taskId);
        if (task == null) {
            return;
        }
        SimpleFile fileInfo = task.getSimpeFile();
        if (fileInfo == null) {
            return;
        }
        int type = fileInfo.getType();
        // These defaults are what the stats calls receive when a code does not set them: reason
        // "unkown" and an empty dnsHost.
        String reason = "unkown";
        String dnsHost = "";
        // Known codes map to fixed reason strings. Any other code is reported as "unkown#"
        // followed by the number; for example, code 10999 gives "unkown#10999".
        switch (errorCode) {
            case 10806:
                reason = "unkown";
                break;
            case 10805:
                reason = "net";
                break;
            case 10404:
                reason = "unmount";
                break;
            case 10500:
                reason = "unkown#get_file_size";
                // Only code 10500 resolves the download URL's host, so dnsHost is filled only
                // here. A malformed URL records "url_err" and an unresolvable host records
                // "host_err".
                try {
                    dnsHost = service.resolveHost(fileInfo.getUrl());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    dnsHost = "url_err";
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                    dnsHost = "host_err";
                }
                break;
            case 10804:
                reason = "unkown#url";
                break;
            default:
                reason = "unkown#" + errorCode;
                break;
        }

        // The type picks the reporting path. Type 124 also gets a toast and an error notification.
        // Types 121, 126, 122 and 123 only send a stats event. Other types report nothing.
        if (type == 124) {
            // The toast is posted through the service handler instead of being shown inline, so it
            // runs on that handler's thread.
            service.handler.post(new ErrorToastTask(this, fileInfo));

            String fileName = fileInfo.getName();
            String message = service.getString(AppStoreResourceIds.download_exception, fileName);
            // It uses the same id as the progress notification, so the error text replaces the
            // progress display.
            service.notifier.show((int) taskId, fileName, message, null, -1, false, true);
            // The type 124 failure report carries getData1 and no dnsHost.
            StatsReporter.getInstance().tileAppDownloadFail(fileInfo.getData1(), reason);
        } else if (type == 121) {
            StatsReporter.getInstance().themeOnlineDownloadFail(ThemeItem.displayNameOf(fileInfo), reason, dnsHost);
        } else if (type == 126) {
            StatsReporter.getInstance().ringtoneOnlineDownloadFail(fileInfo.getSubId(), reason, dnsHost);
        } else if (type == 122 || type == 123) {
            StatsReporter.getInstance().wallpaperOnlineDownloadFail(WallpaperItem.buildKey(fileInfo), reason, dnsHost);
        }
    }

    @Override
    public void onComplete(long taskId) {
        NotificationHelper notifier = service.notifier;
        FileDownloadTask task = (FileDownloadTask) service.downloadManager.getTask(taskId);
        if (task == null) {
            return;
        }
        SimpleFile simpeFile = task.getSimpeFile();
        if (simpeFile == null) {
            return;
        }
        // dt is the number of milliseconds since the file was added. For example, added at 1000
        // and completed at 6000 gives "5000". Only the type 121 success report uses it.
        long dt = System.currentTimeMillis() - simpeFile.getAddTime();
        int type = simpeFile.getType();
        if (type == 121) {
            StatsReporter.getInstance().themeOnlineDownloadSuccess(ThemeItem.displayNameOf(simpeFile), task.getTotal(), String.valueOf(dt));
            ThemeActions themeActions = ModuleOperator.getModule("themes", ThemeActions.class);
            if (themeActions != null) {
                ThemeItem item = new ThemeItem(simpeFile);
                Intent intent = themeActions.createIntent(service.getBaseContext(), item);
                // Every branch uses request code 1 with FLAG_UPDATE_CURRENT. A new pending intent
                // whose intent matches an existing one (same target, extras ignored) overwrites
                // that one's extras.
                PendingIntent contentIntent = PendingIntent.getActivity(service.getBaseContext(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                notifier.show((int) taskId,
                        service.getString(AppStoreResourceIds.download_file_success, simpeFile.getName()),
                        service.getString(AppStoreResourceIds.download_apply_theme), contentIntent);

                // The cache is cleared only inside the null check, after the notification is
                // posted.
                themeActions.clearCache(service.getBaseContext());
            }

            // The user-center module is optional and is notified whether or not the theme module
            // exists.
            if (service.userCenterModule != null) {
                service.userCenterModule.onThemeDownloaded(service.serviceContext, ThemeItem.displayNameOf(simpeFile));
            }
        } else if (type == 122 || type == 123) {
            String key = WallpaperItem.buildKey(simpeFile);
            StatsReporter.getInstance().wallpaperOnlineDownloadSuccess(key);
            WallpaperModule wallpaperModule = ModuleOperator.getModule("wallpaper", WallpaperModule.class);
            if (wallpaperModule != null) {
                WallpaperItem item = new WallpaperItem(simpeFile);
                // The file's type is copied onto the item so that 122 and 123 stay distinct in the
                // intent that is built.
                item.setType(type);
                Intent intent = wallpaperModule.createIntent(service.getBaseContext(), item);
                PendingIntent contentIntent = PendingIntent.getActivity(service.getBaseContext(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                notifier.show((int) taskId,
                        service.getString(AppStoreResourceIds.download_file_success, simpeFile.getName()),
                        service.getString(AppStoreResourceIds.download_apply_wallpaper), contentIntent);

                wallpaperModule.init(service.getBaseContext());

                // Only type 122 informs the user-center module, and only when the wallpaper module
                // exists, because this check sits inside that block.
                if (type == 122 && service.userCenterModule != null) {
                    service.userCenterModule.onWallpaperDownloaded(service.serviceContext, ThemeItem.displayNameOf(simpeFile));
                }
            }
        } else if (type == 124) {
            String filePath = simpeFile.getFileSavePath();
            // For type 124 the progress notification is cancelled and the installer is started
            // from the saved path; no success notification is shown.
            service.notifier.cancel((int) taskId);
            ApkUtils.installApk(service.getApplicationContext(), filePath);
            StatsReporter.getInstance().tileAppDownloadSuccess(String.valueOf(simpeFile.getData1()));
        } else if (type == 126) {
            StatsReporter.getInstance().ringtoneDownloadSuccess(simpeFile.getSubId());
            FileModule module = ModuleOperator.getModule("ringStore", FileModule.class);
            if (module != null) {
                Intent intent = module.createIntent(service.getBaseContext());
                // The ring type for the opened screen comes from the file's getInt1 value.
                intent.putExtra("com.lansavik.modules.ringstore.RING_TYPE", simpeFile.getInt1());
                PendingIntent contentIntent = PendingIntent.getActivity(service.getBaseContext(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                notifier.show((int) taskId,
                        service.getString(AppStoreResourceIds.download_file_success, simpeFile.getName()),
                        "", contentIntent);
            }
        } else {
            // Any other type gets only a generic app notification with the success text, and it is
            // not keyed by task id.
            notifier.showAppNotification(service.getString(AppStoreResourceIds.download_file_success, simpeFile.getName()));
        }
    }

    @Override
    public void onCancel(long taskId) {
        // Cancelling and removing both dismiss the notification shown under this task's id.
        service.notifier.cancel((int) taskId);
    }

    @Override
    public void onAdd(long taskId) {
        FileDownloadTask task = (FileDownloadTask) service.downloadManager.getTask(taskId);
        if (task == null) {
            return;
        }
        SimpleFile simpeFile = task.getSimpeFile();
        if (simpeFile == null) {
            return;
        }
        int type = simpeFile.getType();
        // Each listed type sends a start event with its own identifier; unlisted types report
        // nothing.
        switch (type) {
            case 124:
                StatsReporter.getInstance().tileAppDownload(String.valueOf(simpeFile.getData1()));
                break;
            case 121:
                StatsReporter.getInstance().themeOnlineDownloadStart(ThemeItem.displayNameOf(simpeFile));
                break;
            case 126:
                StatsReporter.getInstance().ringtoneDownloadStart(simpeFile.getSubId());
                break;
            case 122:
            case 123:
                StatsReporter.getInstance().wallpaperOnlineDownloadStart(WallpaperItem.buildKey(simpeFile));
                break;
        }
    }

    @Override
    public void onWait(long taskId) {

    }

    @Override
    public void onPrepare(long taskId) {
        FileDownloadTask task = (FileDownloadTask) service.downloadManager.getTask(taskId);
        if (task == null) {
            return;
        }
        SimpleFile simpeFile = task.getSimpeFile();
        if (simpeFile == null) {
            return;
        }
        // Mirrors onProgress with the prepare string: only type 124 is shown, under the same
        // task-id notification.
        if (simpeFile.getType() != 124) {
            return;
        }

        int percent = FileDownloadManager.computePercent(task.getTotal(), task.getCurrentPos());
        String fileName = simpeFile.getName();
        String message = service.getString(AppStoreResourceIds.download_prepare_percent, fileName, percent);
        service.notifier.show((int) taskId, fileName, message, null, percent, true, false);
    }

    @Override
    public void onRemove(long taskId) {
        service.notifier.cancel((int) taskId);
    }
}
