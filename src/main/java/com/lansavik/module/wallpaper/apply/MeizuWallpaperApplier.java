/*
 * WallpaperApplier that WallpaperController.createApplier selects when Build.BRAND matches its
 * brand string. Unlike DefaultWallpaperApplier, it sizes the image to the screen's pixel
 * dimensions and center-crops it. It catches only IOException, so any other exception from the
 * loader reaches the caller.
 */
package com.lansavik.module.wallpaper.apply;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;

import com.e.b.ImageLoader;
import com.lansavik.logging.Logger;

import java.io.IOException;

/**
 * 魅族设备上按屏幕宽高设置壁纸
 */
public class MeizuWallpaperApplier implements WallpaperApplier {

    @Override
    public void apply(Context context, @NonNull String url) {
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            // resize plus centerCrop scales the image to cover the whole target and trims the
            // overflow; on a 1080x1920 screen the bitmap comes out exactly 1080x1920.
            Bitmap wallpaperBitmap = ImageLoader.with(context).load(url).resize(width, height).centerCrop().get();
            if (wallpaperBitmap != null) {
                wallpaperManager.setBitmap(wallpaperBitmap);
            }
        } catch (IOException e) {
            Logger.getMainLogger().logException(e);
        }
    }
}
