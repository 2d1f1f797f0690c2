package com.wp.homelauncher;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.IBinder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

/**
 * Test harness: Robolectric 4.18.1's own WallpaperManager shadow names a class of SDK 36
 * (android.app.wallpaper.WallpaperDescription), so WallpaperManager cannot load on SDK 35. This
 * shadow, named in robolectric.properties, takes its place: the manager exists, its offsets are
 * accepted and dropped (there is no wallpaper service), its desired size is the screen's, the
 * last bitmap set is kept for tests to read and is the wallpaper shown, and no live wallpaper is set.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {

    /** The bitmap last given to setBitmap, or null. */
    public static Bitmap lastBitmap;

    @Resetter
    public static void reset() {
        lastBitmap = null;
    }

    @Implementation
    protected static WallpaperManager getInstance(Context context) {
        return Shadow.newInstanceOf(WallpaperManager.class);
    }

    @Implementation
    protected void setWallpaperOffsets(IBinder windowToken, float xOffset, float yOffset) {
    }

    @Implementation
    protected void setWallpaperOffsetSteps(float xStep, float yStep) {
    }

    @Implementation
    protected int getDesiredMinimumWidth() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @Implementation
    protected int getDesiredMinimumHeight() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Implementation
    protected void setBitmap(Bitmap bitmap) {
        lastBitmap = bitmap;
    }

    @Implementation
    protected android.app.WallpaperInfo getWallpaperInfo() {
        return null;
    }

    @Implementation
    protected android.graphics.drawable.Drawable getDrawable() {
        return lastBitmap == null ? null : new android.graphics.drawable.BitmapDrawable(lastBitmap);
    }
}
