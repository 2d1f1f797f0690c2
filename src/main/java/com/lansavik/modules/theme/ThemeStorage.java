/*
 * Builds fixed paths under AppStorage.ROOT_DIR for theme data and creates the data directory on
 * demand.
 */
package com.lansavik.modules.theme;

import com.lansavik.general.AppStorage;

import java.io.File;

public class ThemeStorage {

    public static final String DATA_DIR = AppStorage.ROOT_DIR + File.separator +
            "LauncherWP8" + File.separator + "dat";
    public static final String THEME_LOG_FILE = DATA_DIR + File.separator
            + "theme_log.dat";

    /**
     * Returns false when storage is unavailable.
     */
    public static boolean ensureDataDir() {
        if (!AppStorage.isStorageAvailable()) {
            return false;
        }
        File dataDir = new File(DATA_DIR);
        // Also returns false when the directory is absent and mkdirs fails; an existing directory
        // returns true without any write.
        return dataDir.exists() || dataDir.mkdirs();
    }

}
