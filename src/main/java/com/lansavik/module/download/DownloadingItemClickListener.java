/*
 * Tapping a row in the downloading list opens the detail screen for its item. Type 121 goes
 * through the theme module and type 122 through the wallpaper module. Other types, or a missing
 * module, do nothing.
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

class DownloadingItemClickListener extends ClickPositionListener {
    final DownloadingFragment fragment;
    DownloadingItemClickListener(DownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The position indexes adapter.items and is not range-checked, so the row must hold a task
        // with a SimpleFile.
        DownloadInfo downloadInfo = fragment.adapter.items.get(position);
        FileDownloadTask task = downloadInfo.getTask();
        SimpleFile simpeFile = task.getSimpeFile();
        if(simpeFile.getType() == 121) {
            ThemeActions themeActions = ModuleOperator.getModule("themes", ThemeActions.class);
            if(themeActions != null) {
                ThemeItem themeItem = new ThemeItem(simpeFile);
                Intent intent = themeActions.createIntent(fragment.getActivity(), themeItem);
                // CLEAR_TOP brings an existing instance of the target forward instead of stacking
                // another one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.getActivity().startActivity(intent);
            }
        } else if(simpeFile.getType() == 122) {
            WallpaperModule wallpaperModule = ModuleOperator.getModule("wallpaper", WallpaperModule.class);
            if(wallpaperModule != null) {
                // Unlike the downloaded list, only type 122 is handled here, and no type is set on
                // the item or the intent.
                WallpaperItem wallpaperItem = new WallpaperItem(simpeFile);
                Intent intent = wallpaperModule.createIntent(fragment.getActivity(), wallpaperItem);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.getActivity().startActivity(intent);
            }
        }
    }
}
