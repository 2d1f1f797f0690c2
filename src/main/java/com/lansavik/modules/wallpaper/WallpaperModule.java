/*
 * Wallpaper module contract. It covers initialization and applying a wallpaper from a file path
 * and type, with optional animation. It also builds an Intent from a non-null WallpaperItem and
 * checks a width and height, returning a boolean.
 */
package com.lansavik.modules.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.lansavik.module.Module;
import com.lansavik.modules.wallpaper.item.WallpaperItem;

public interface WallpaperModule extends Module {

    /** 初始化模块 */
    public void init(Context context);

    /** 设置壁纸 */
    public void setWallpaper(Context context, String path, int type, boolean showAnim);

    /** 创建壁纸意图 */
    public Intent createIntent(Context context, @NonNull WallpaperItem info);

    /** 判断壁纸文件尺寸 */
    public boolean checkSize(Context context, int width, int height);
}
