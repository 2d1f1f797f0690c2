/*
 * Implements WallpaperModule for callers outside this package. It builds intents for the wallpaper
 * and detail screens, triggers a local-list reload on init, and applies wallpapers through a new
 * WallpaperController on each call.
 */
package com.lansavik.module.wallpaper.module;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.lansavik.module.wallpaper.activity.PaperDetailActivity;
import com.lansavik.module.wallpaper.activity.WallPaperActivity;
import com.lansavik.module.wallpaper.apply.WallpaperController;
import com.lansavik.module.wallpaper.fragment.LocalPaperFragment;
import com.lansavik.modules.wallpaper.WallpaperModule;
import com.lansavik.modules.wallpaper.item.WallpaperItem;

/**
 * 壁纸模块的导航器
 *
 */
public class WallpaperNavigatorImpl implements WallpaperModule {

    @Override
    public boolean checkSize(Context context, int requestcode, int pageIndex) {
        Intent intent = new Intent(context, WallPaperActivity.class);
        intent.putExtra("type", requestcode);
        // currentPage is added only for a positive index, so 0 or a negative value leaves the
        // extra out; the method returns true in every case.
        if (pageIndex > 0) {
            intent.putExtra("currentPage", pageIndex);
        }
        context.startActivity(intent);
        return true;
    }

    @Override
    public Intent createIntent(Context context, @NonNull WallpaperItem paper) {
        Intent intent = new Intent(context, PaperDetailActivity.class);
        intent.setData(Uri.parse("wp_paper://paper/" + paper.getId()));
        intent.putExtra("extra_all_paper_info", paper);
        intent.putExtra("extra_paper_type",paper.getType());
        return intent;
    }

    @Override
    public void init(Context context) {
        LocalPaperFragment.sendUpdateBroadcast(context);
    }

    @Override
    public void setWallpaper(Context context, String item, int type, boolean alert) {
        // The one-argument constructor sets paper id 0; the given type chooses between the
        // synchronous 123 path and the asynchronous one.
        WallpaperController applier = new WallpaperController(context);
        applier.applyWallpaperForType(item, type, alert);
    }
}
