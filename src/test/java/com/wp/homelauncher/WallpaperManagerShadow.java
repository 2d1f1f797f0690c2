package com.wp.homelauncher;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.IBinder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Test harness: Robolectric 4.18.1's own WallpaperManager shadow names a class of SDK 36
 * (android.app.wallpaper.WallpaperDescription), so WallpaperManager cannot load on SDK 35. This
 * shadow, named in robolectric.properties, takes its place: the manager exists, its offsets are
 * accepted and dropped (there is no wallpaper service).
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {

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
}
