/*
 * Confirm handler for deleting one downloaded item. If the checkbox is ticked and the file at path
 * exists and is deleted, the theme cache is cleared and the wallpaper module re-initialised. In
 * every case the task is then removed from the download manager and the item from the fragment's
 * list.
 */
package com.lansavik.module.download;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Checkable;

import com.lansavik.module.download.adapter.DownloadInfo;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.theme.ThemeActions;
import com.lansavik.modules.wallpaper.WallpaperModule;

import java.io.File;

import z.hol.net.download.file.FileDownloadTask;

/**
 * 删除弹框确定删除
 */
class DeleteFileConfirmListener implements DialogInterface.OnClickListener {
    final DownloadedFragment fragment;
    final Checkable checkBox;
    final String path;
    final FileDownloadTask task;
    final DownloadInfo item;

    DeleteFileConfirmListener(DownloadedFragment fragment, Checkable checkBox, String path, FileDownloadTask task, DownloadInfo item) {
        this.fragment = fragment;
        this.checkBox = checkBox;
        this.path = path;
        this.task = task;
        this.item = item;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Short-circuit order matters: exists and delete run only when the box is checked and the
        // path is non-empty, so an unticked box keeps the file on disk. The module refresh happens
        // only after a successful delete.
        if(checkBox.isChecked() && !TextUtils.isEmpty(path) && new File(path).exists()
                && new File(path).delete()) {
            // Either module may be absent, so each is null-checked and skipped on its own.
            ThemeActions themeActions = ModuleOperator.getModule("themes", ThemeActions.class);
            WallpaperModule wallpaperModule = ModuleOperator.getModule("wallpaper", WallpaperModule.class);
            if(themeActions != null) {
                themeActions.clearCache(fragment.getActivity());
            }

            if(wallpaperModule != null) {
                wallpaperModule.init(fragment.getActivity());
            }
        }

        // Task and row removal run even when the file was kept or could not be deleted.
        fragment.downloadManager.removeTask(task.getTaskId());
        fragment.removeItem(item);
    }
}
