/*
 * Opens or applies a downloaded file when its row is tapped. The task must be in state 3 or -1 and
 * its saved file must exist. The type then picks the action: a theme message, setting a wallpaper,
 * opening a ringtone through the file module, or installing an APK. If the path is empty or the
 * file is gone, a dialog offers a redownload through RedownloadConfirmListener.
 */
package com.lansavik.module.download;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.general.utils.ApkUtils;
import com.lansavik.logging.Logger;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.download.adapter.DownloadInfo;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.file.FileModule;
import com.lansavik.modules.theme.ThemeActions;
import com.lansavik.modules.theme.model.ThemeItem;
import com.lansavik.modules.wallpaper.WallpaperModule;

import java.io.File;

import z.hol.model.SimpleFile;
import z.hol.net.download.file.FileDownloadTask;

/**
 * 打开或应用已下载的文件
 */
class DownloadedOpenListener extends ClickPositionListener {
    final DownloadedFragment fragment;

    DownloadedOpenListener(DownloadedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        DownloadInfo item = fragment.adapter.items.get(position);
        FileDownloadTask task = item.getTask();
        // Rows without a task are ignored.
        if(task == null) {
            return;
        }
        long taskId = task.getTaskId();
        SimpleFile simpleFile = task.getSimpeFile();
        int state = fragment.downloadManager.getTaskState(taskId);

        // Only states 3 and -1 go on; in any other state the tap has no effect.
        if(state != 3 && state != -1) {
            return;
        }
        String filePath = simpleFile.getFileSavePath();
        Logger.getDefault().debug("应用 " + filePath);
        // An empty string replaces a null path so File can be built. The isEmpty test below then
        // sends null or empty paths to the redownload dialog.
        File file = new File(filePath == null ? "" : filePath);
        if(!TextUtils.isEmpty(filePath) && file.exists()) {
            // Uri.fromFile produces a file-scheme URI, and its string form is what setWallpaper
            // receives.
            Uri uri = Uri.fromFile(file);
            int type = simpleFile.getType();

            // The wallpaper module is fetched for every type but is used only by types 122 and
            // 123.
            WallpaperModule wallpaperModule = ModuleOperator.getModule("wallpaper", WallpaperModule.class);
            // The theme branch also needs getActivity() to be an Activity. That is false when the
            // fragment is detached and getActivity() returns null.
            if(type == 121 && Activity.class.isInstance(fragment.getActivity())) {
                ThemeActions themeActions = ModuleOperator.getModule("themes", ThemeActions.class);
                themeActions.showMessage(fragment.getActivity(), filePath, ThemeItem.displayNameOf(simpleFile));
            } else if(type == 122) {
                // Types 122 and 123 differ only in the type argument passed to setWallpaper.
                wallpaperModule.setWallpaper(fragment.getWpActivity(), uri.toString(), 122, true);
            } else  if(type == 123){
                wallpaperModule.setWallpaper(fragment.getWpActivity(), uri.toString(), 123, true);
            } else if (type == 126) {
                FileModule module = ModuleOperator.getModule("ringStore", FileModule.class);
                if (module != null) {
                    module.openFile(fragment.getActivity(), simpleFile);
                }
            } else if(type == 124) { //安装apk
                ApkUtils.installApk(fragment.getActivity(), simpleFile.getFileSavePath());
            }
        } else { //文件已经被删除, 弹出对话框并重新下载
            // OK re-queues the download and drops the row through RedownloadConfirmListener;
            // Cancel only dismisses the dialog.
            WpDialogBuilder builder = new WpDialogBuilder(fragment.getActivity());
            builder.setTitle(AppStoreResourceIds.global_dialog_title);
            builder.setMessage(AppStoreResourceIds.download_tip_file_deleted);
            builder.setPositiveButton(AppStoreResourceIds.global_ok, new RedownloadConfirmListener(this, taskId, item));
            builder.setNegativeButton(AppStoreResourceIds.global_cancel, null);
            builder.show();
        }
    }
}
