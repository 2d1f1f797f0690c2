/*
 * Holds the storage paths for wallpapers and lock-screen images, both under the LauncherWP8 folder
 * in AppStorage.STORAGE_ROOT, and creates those directories on demand. Each ensure method returns
 * true only when storage is mounted and the directory either already exists or mkdirs succeeds.
 * Both paths are fixed when the class loads.
 */
package com.lansavik.modules.wallpaper;

import java.io.File;

import com.lansavik.general.AppStorage;

public class WallpaperStorage {

    /**
     * 壁纸存放的目录
     *
     */
    public final static String wallpaperDir = AppStorage.STORAGE_ROOT
            + File.separator + "LauncherWP8" + File.separator + "wallpaper";

    /**
     * 锁屏图片存放的目录
     *
     */
    public final static String keyguardPaperDir = AppStorage.STORAGE_ROOT
            + File.separator + "LauncherWP8" + File.separator + "keyguard_paper";

    /**
     * 创建壁纸目录
     *
     */
    public static boolean ensureWallpaperDir() {
        boolean isMounted = AppStorage.isMounted();
        if (isMounted) {
            File file = new File(wallpaperDir);
            if (!file.exists()) {
                // mkdirs also creates the LauncherWP8 parent when it does not
                // exist yet.
                if (file.mkdirs())
                    return true;
            }else{
                return true;
            }
        }
        // Reached when storage is not mounted or mkdirs returned false, so callers must not write
        // into the directory then.
        return false;
    }

    /**
     * 创建锁屏目录
     *
     */
    public static boolean ensureKeyguardPaperDir() {
        boolean isMounted = AppStorage.isMounted();
        if (isMounted) {
            File file = new File(keyguardPaperDir);
            if (!file.exists()) {
                if (file.mkdirs())
                    return true;
            }else{
                return true;
            }
        }
        // Same outcome as for the wallpaper directory: false means either no mounted storage or a
        // failed mkdirs.
        return false;
    }

}
