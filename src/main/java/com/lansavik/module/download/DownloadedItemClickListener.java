/*
 * Handles a tap on a row in the downloaded list by opening the screen for the item's type. Type
 * 121 opens the theme module's screen, types 122 and 123 open the wallpaper module's screen, and
 * type 126 is handed to the fragment's openTask. Other types do nothing, and so does a missing
 * theme or wallpaper module.
 */
package com.lansavik.module.download;

import android.content.Intent;
import android.view.View;

import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.module.download.adapter.DownloadInfo;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.theme.ThemeActions;
import com.lansavik.modules.theme.model.ThemeItem;
import com.lansavik.modules.wallpaper.WallpaperModule;
import com.lansavik.modules.wallpaper.item.WallpaperItem;

import z.hol.model.SimpleFile;
import z.hol.net.download.file.FileDownloadTask;

class DownloadedItemClickListener extends ClickPositionListener {
    final DownloadedFragment fragment;

    DownloadedItemClickListener(DownloadedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The position indexes the adapter's displayed rows, not fragment.items. There is no range
        // or null check, so the row must carry a task with a SimpleFile.
        DownloadInfo downloadInfo = fragment.adapter.items.get(position);
        FileDownloadTask task = downloadInfo.getTask();
        SimpleFile simpeFile = task.getSimpeFile();
        int type = simpeFile.getType();

        if(type == 121) {
            ThemeActions themeActions = ModuleOperator.getModule("themes", ThemeActions.class);
            if(themeActions != null) {
                ThemeItem themeItem = new ThemeItem(simpeFile);
                Intent intent = themeActions.createIntent(fragment.getActivity(), themeItem);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the target forward and
                // clears the activities above it, instead of stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.getActivity().startActivity(intent);
            }
        } else if(type == 126) {
            fragment.openTask(downloadInfo);
        } else if(type == 123 || type == 122) {
            WallpaperModule wallpaperModule = ModuleOperator.getModule("wallpaper", WallpaperModule.class);
            if(wallpaperModule != null) {
                WallpaperItem wallpaperItem = new WallpaperItem(simpeFile);
                // The type is set on the item and also passed as the "type" extra, so 122 and 123
                // both reach the screen.
                wallpaperItem.setType(type);
                Intent intent = wallpaperModule.createIntent(fragment.getActivity(), wallpaperItem);
                intent.putExtra("type", type);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.getActivity().startActivity(intent);
            }
        }
    }
}
