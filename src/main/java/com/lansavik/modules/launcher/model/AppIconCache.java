/*
 * Caches one icon bitmap per app component and refreshes label data for AppInfo objects.
 * fillAppInfo locks the map and asks getOrCreateEntry for the component's IconEntry. On a miss,
 * the icon is loaded through loadIconForResolveInfo, then loadIconForActivity, then
 * loadDrawableForResource, and turned into a bitmap. The entry's label, bitmap and sort character
 * are then copied into the AppInfo. Every loading step falls back to getDefaultIcon, which prefers
 * the launcher module's default icon and otherwise uses a plain white ColorDrawable.
 */
package com.lansavik.modules.launcher.model;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.lansavik.general.utils.Util;
import com.lansavik.general.utils.Utilities;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.launcher.LauncherModule;

import java.util.HashMap;

/**
 * Cache for application icons come with App Info.
 */
public class AppIconCache {

    /**
     * Keyed by ComponentName; fillAppInfo, removeCacheEntry and clearCache all touch it only
     * inside synchronized(iconCache).
     */
    private final HashMap<ComponentName, IconEntry> iconCache = new HashMap<ComponentName, IconEntry>(50);

    private final PackageManager packageManager;
    private final Context context;
    private Drawable defaultIcon;
    private final Bitmap defaultBitmap;
    /**
     * Stays 0 below API 11, because the constructor assigns it only on 11 and above.
     */
    private int largeIconDensity;

    public AppIconCache(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.context = context.getApplicationContext();
        packageManager = context.getPackageManager();
        defaultIcon = new ColorDrawable(0xFFFFFFFF);
        if (Build.VERSION.SDK_INT >= 11)
            largeIconDensity = am.getLauncherLargeIconDensity();
        // Runs last so that context and defaultIcon are already set when getDefaultIcon is reached
        // through createDefaultBitmap.
        defaultBitmap = createDefaultBitmap();
    }

    public Drawable getDefaultIcon() {
        LauncherModule lm = (LauncherModule) ModuleOperator.getModule("launcher", LauncherModule.class);
        return lm != null ? lm.getDefaultAppIcon(context) : defaultIcon;
    }

    /**
     * On API 15+ the drawable is loaded at the launcher large-icon density, otherwise at the
     * default density; any exception or null result yields getDefaultIcon instead.
     */
    public Drawable loadDrawableForResource(Resources r, int resId) {
        Drawable d = null;
        try {
            if (Build.VERSION.SDK_INT >= 15)
                d = r.getDrawableForDensity(resId, largeIconDensity);
            else
                d = r.getDrawable(resId);
        } catch (Exception e) { }
        if (d == null)
            d = getDefaultIcon();
        return d;
    }

    /**
     * Make an {@link Drawable} object for the icon specified by a
     * {@link ResolveInfo}.
     */
    public Drawable loadIconForResolveInfo(ResolveInfo resolveInfo) {
        return loadIconForActivity(resolveInfo.activityInfo);
    }

    /**
     * Falls back to the default icon when the application's resources can't be found or the
     * activity reports icon resource id 0.
     */
    public Drawable loadIconForActivity(ActivityInfo info) {
        Resources resources = null;
        try {
            resources = packageManager.getResourcesForApplication(info.applicationInfo);
        } catch (PackageManager.NameNotFoundException e) { }
        if (resources != null) {
            int id = info.getIconResource();
            if (id != 0)
                return loadDrawableForResource(resources, id);
        }
        return getDefaultIcon();
    }

    /**
     * Draws the default icon into an ARGB_8888 bitmap of its intrinsic size; a ColorDrawable
     * reports -1 for both sizes, so Math.max makes the bitmap 1x1.
     */
    private Bitmap createDefaultBitmap() {
        Drawable d = getDefaultIcon();
        Bitmap b = Bitmap.createBitmap(Math.max(d.getIntrinsicWidth(), 1),
                Math.max(d.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(c);
        return b;
    }

    public void removeCacheEntry(ComponentName key) {
        synchronized (iconCache) {
            iconCache.remove(key);
        }
    }

    public void clearCache() {
        synchronized (iconCache) {
            iconCache.clear();
        }
    }

    public void fillAppInfo(AppInfo info, ResolveInfo resolveInfo,
            HashMap<Object, CharSequence> labelCache) {
        synchronized (iconCache) {
            IconEntry entry = getOrCreateEntry(info.component, resolveInfo, labelCache);
            info.title = entry.label;
            info.icon = entry.icon;
            info.sortKey = entry.firstChar;
        }
    }

    /**
     * Callers must hold the iconCache lock. The entry is stored before its icon is loaded, and the
     * icon is loaded only on a miss, but the label and first character are recomputed on every
     * call.
     */
    private IconEntry getOrCreateEntry(ComponentName component, ResolveInfo info,
                HashMap<Object, CharSequence> labelCache) {
        IconEntry entry = iconCache.get(component);
        if (entry == null) {
            entry = new IconEntry();
            iconCache.put(component, entry);
            Drawable icon = loadIconForResolveInfo(info);
            entry.icon = Utilities.createIconBitmap(icon, context);
        }

        entry.label = info.loadLabel(packageManager).toString();
        if (entry.label == null)
            entry.label = info.activityInfo.name;
        // The label is trimmed first, so leading spaces don't decide the sort character.
        entry.firstChar = Util.getFirstChar(entry.label.trim());
        return entry;
    }
}
