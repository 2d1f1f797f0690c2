/*
 * Defines paths for lock data under AppStorage.basePath and a check that creates the lock
 * directory when storage is available.
 */
package com.lansavik.modules.lock2;

import com.lansavik.general.AppStorage;

import java.io.File;

public class LockStorage {

    public static final String lockPath = AppStorage.basePath + "lock";
    /**
     * With Android's '/' separator this is '/lock_data/'.
     */
    public static final String lockDataSuffix = File.separator + "lock_data" + File.separator;

    public static boolean ensureLockDir() {
        boolean success = false;
        if (AppStorage.isAvailable()) {
            File dir = new File(lockPath);
            // mkdir creates only the last level, so the base path must already exist. The result
            // is false when storage is unavailable or creation fails.
            if (dir.exists() || dir.mkdir()) {
                success = true;
            }
        }
        return success;
    }
}
