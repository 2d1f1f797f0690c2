/*
 * WallpaperApplier that WallpaperController.createApplier picks when Build.BRAND does not match
 * the brand it checks. It loads the image at the URL, scaled to the wallpaper manager's desired
 * minimum size, and installs it; any Exception is logged rather than thrown.
 */
package com.lansavik.module.wallpaper.apply;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.e.b.ImageLoader;
import com.lansavik.logging.Logger;

public class DefaultWallpaperApplier implements WallpaperApplier {

    @Override
    public void apply(Context context,@NonNull String url) {
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
            int suggestedWidth = wallpaperManager.getDesiredMinimumWidth();
            int suggestedHeight = wallpaperManager.getDesiredMinimumHeight();
            // get() loads synchronously and blocks, which is why apply runs on
            // ApplyWallpaperThread; a null bitmap leaves the wallpaper unchanged.
            Bitmap wallpaperBitmap = ImageLoader.with(context).load(url).resize(suggestedWidth, suggestedHeight).get();
            if(wallpaperBitmap != null){
                wallpaperManager.setBitmap(wallpaperBitmap);
            }
        }catch(Exception e){
            Logger.getMainLogger().logException(e);
        }
    }

}
