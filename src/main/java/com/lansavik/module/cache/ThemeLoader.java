/*
 * Loads theme packages into the launcher and saves the current launcher state as a package. All
 * file work goes through one shared ItemStore, a ThemePackageFile, which is opened with remove,
 * read with load and then closed. The methods using it are synchronized. Loading reads the header
 * and then the sections in a fixed order, and applies the result through LauncherDbWriter only
 * afterwards. Saving gathers settings and cells first, then writes a new package. setContext must
 * be called before anything that needs the context.
 */
package com.lansavik.module.cache;

import android.content.Context;
import android.graphics.Bitmap;

import com.lansavik.logging.Logger;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.cache.serial.CellListSerializer;
import com.lansavik.module.cache.serial.SettingsSerializer;
import com.lansavik.module.cache.serial.ThemeSerializer;
import com.lansavik.module.cache.serial.ScreenLockConfigSerializer;
import com.lansavik.module.cache.serial.WallpaperSerializer;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.launcher.exception.LauncherException;
import com.lansavik.modules.launcher.model.ThemeInfo;
import com.lansavik.modules.listener.CodeException;
import com.lansavik.modules.listener.IntListener;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;

/**
 * 主题载入
 */
public class ThemeLoader {

    /**
     * Created lazily by getInstance together with an empty ThemeData and a ThemePackageFile store.
     */
    private static ThemeLoader instance;

    /**
     * Application 级别的 Content 对象引用
     */
    private Context context;

    /**
     * The theme last applied or prepared for saving. getThemeInfo returns null from it before any
     * load or save.
     */
    private ThemeData themeData;

    private ItemStore fileReader;
    /**
     * Replaced by each caller's listener at the start of loadTheme and saveTheme.
     */
    IntListener progressListener = IntListener.NO_LISTENER;

    public static boolean debugEnabled = true;

    LauncherDbWriter dbWriter = new LauncherDbWriter();

    private ThemeLoader() {
    }

    public static void setContext(Context appContext) {
        getInstance().context = appContext;
    }

    public static ThemeLoader getInstance() {
        if (instance == null) {
            instance = new ThemeLoader();
            instance.themeData = new ThemeData();
            instance.fileReader = new ThemePackageFile();
        }
        return instance;
    }

    /**
     * Throws IllegalStateException until setContext has supplied a context.
     */
    public static Context getContext() {
        Context _context = getInstance().context;
        if (_context == null) {
            throw new IllegalStateException("没有初始化 loader");
        }
        return _context;
    }

    public static Logger getLogger() {
        return debugEnabled ? Logger.getLogger("theme.loader") : Logger.defaultLogger;
    }

    /**
     * 读取主题，并应用信息到数据库<br />
     */
    public synchronized void loadTheme(String themeFile, IntListener progress) throws CodeException, IOException {
        // A fresh ThemeData is filled here and replaces the shared one only in applyTheme, so a
        // failed read keeps the previous theme.
        ThemeData themeData = new ThemeData();

        progressListener = progress;
        // remove opens the package and checks its stored length. It must precede load(), which
        // continues reading the header where remove stopped.
        fileReader.remove(themeFile);
        try {
            prepareDirectory();
            themeData.themeInfo = fileReader.load();
            progress.onValue(2);
            long startTime = System.currentTimeMillis();
            readAllData(themeData);
            long time = System.currentTimeMillis() - startTime;
            if (Logger.isEnabled()) {
                getLogger().debug(themeData.themeInfo);
                getLogger().debug("读取主题所用时间" + time + "毫秒");
            }
        } finally {
            if (Logger.isEnabled()) {
                getLogger().debug("close dataStream");
            }
            // The store is closed even when reading fails. applyTheme runs only after a successful
            // read.
            fileReader.close();
        }

        applyTheme(themeData);
    }

    private void prepareDirectory() throws CodeException {
        // File.delete cannot remove a directory that still has entries, so an old non-empty
        // directory is kept and only a warning is logged. The directory is then created if
        // missing, and a creation failure becomes a CodeException.
        File dir = new File(getContext().getFilesDir() + ThemeConstants.THEME_DATA_DIR);
        if (dir.exists() && !dir.delete()) {
            if (Logger.isEnabled()) {
                Logger.getGlobalLogger().warn("主题文件目录删除失败．");
            }
        }
        if (!dir.exists() && !dir.mkdir()) {
            throw new CodeException(183164749, "主题文件目录创建失败");
        }
    }

    /**
     * 按扩展名(.anall, .mgy)过滤主题包文件
     *
     * @return filter;
     */
    public FilenameFilter getFileFilter() {
        return new ThemeFileFilter(this);
    }

    public ThemeInfo getThemeInfo() {
        return themeData.getThemeInfo();
    }

    /**
     * Reads only the header. An IOException is logged and gives null, while a CodeException passes
     * to the caller, and the store is closed in every case.
     */
    public synchronized ThemeInfo loadThemeInfo(String themeFile) throws CodeException {
        try {
            fileReader.remove(themeFile);
            return fileReader.load();
        } catch (IOException e) {
            if (Logger.isEnabled()) {
                getLogger().logException(e);
            }
        } finally {
            fileReader.close();
        }
        return null;
    }

    /**
     * After the header, loadIcon seeks to the image named by type and closes the store itself.
     * Returns null when no image was read.
     */
    public synchronized Bitmap loadPreview(String themeFile, String type) throws CodeException {
        Bitmap thumb = null;
        try {
            fileReader.remove(themeFile);
            fileReader.load();
            thumb = fileReader.loadIcon(type);
        } catch (IOException e) {
            if (Logger.isEnabled()) {
                getLogger().logException(e);
            }
            fileReader.close();
        }
        return thumb;
    }

    private void readAllData(ThemeData themeData) throws IOException {

        // Packages below version 30 are one stream of sections read in this order: wallpaper,
        // desktop config, app-list config, lock-screen config, cells. Each serializer starts where
        // the previous one stopped, so the order must match writeAllData.
        int version = themeData.themeInfo.getVersion();
        if (version < 30) {
            progressListener.onValue(10);
            DataInput dataStream = fileReader.openReader();
            progressListener.onValue(15);
            // wallPaper data
            new WallpaperSerializer().readWallpaper(dataStream, version, null, progressListener);
            progressListener.onValue(26);
            // desktop config
            new ThemeSerializer().readTheme(dataStream, version, themeData.desktopConfig, progressListener);
            progressListener.onValue(37);
            // applist config
            new SettingsSerializer().readSettings(dataStream, version, themeData.screenConfig, progressListener);
            progressListener.onValue(45);
            // lock screen config
            new ScreenLockConfigSerializer().readTheme(dataStream, version, themeData.lockConfig, progressListener);
            progressListener.onValue(50);
            new CellListSerializer(50).readCells(dataStream, version, themeData.getCells(), progressListener);
            progressListener.onValue(100);
            if (Logger.isEnabled()) {
                getLogger().debug("have read all data in package");
            }
        } else {
            fileReader.getFile("desktop_config");
            fileReader.getFile("screen_lock_config");
            fileReader.getFile("cells");
        }
    }

    /**
     * Makes this theme current, then pushes its configs into the settings providers and replaces
     * the stored cells.
     */
    private void applyTheme(ThemeData themeData) {
        this.themeData = themeData;
        dbWriter.writeToData(themeData, context);
        dbWriter.saveCells(themeData.cells, context);
    }

    public synchronized void saveTheme(String themeFile, IntListener progress) throws CodeException, IOException {
        progressListener = progress;
        dbWriter.readFromData(themeData, context);
        LauncherModule launcherModule = ModuleOperator.getModule("launcher", LauncherModule.class);
        try {
            this.themeData.cells = launcherModule.loadCells();
        } catch (LauncherException e) {
            // Wraps the LauncherException so callers see a CodeException.
            throw new CodeException("Can not get cells", e);
        }
        if (Logger.isEnabled()) {
            getLogger().debug(this.themeData.cells.size());
        }
        // Creates a new package with a fresh header and UUID and returns its info.
        ThemeInfo meta = fileReader.load(themeFile);
        this.themeData.themeInfo = meta;
        try {
            writeAllData();
            // Writes the final file length into the header. If writeAllData throws, this is
            // skipped and the stored length stays 0, so remove later rejects the file as
            // incomplete.
            fileReader.open();
        } finally {
            if (Logger.isEnabled()) {
                getLogger().debug("close dataStream");
            }
            fileReader.close();
        }
    }

    private void writeAllData() throws IOException {
        // The writer is the file positioned just after the new header, so the sections follow it
        // directly in the order readAllData expects.
        DataOutput dataStream = fileReader.openWriter();
        // wallPaper data
        ThemeData themeData = this.themeData;
        progressListener.onValue(6);
        new WallpaperSerializer().writeWallpaper(dataStream, null, progressListener);
        progressListener.onValue(20);
        // desktop config
        new ThemeSerializer().writeTheme(dataStream, themeData.desktopConfig, progressListener);
        progressListener.onValue(55);
        // applist config
        new SettingsSerializer().writeSettings(dataStream, themeData.screenConfig, progressListener);
        // lock screen config
        new ScreenLockConfigSerializer().writeTheme(dataStream, themeData.lockConfig, progressListener);
        progressListener.onValue(63);
        // cells
        new CellListSerializer().writeCells(dataStream, themeData.getCells(), progressListener);
        progressListener.onValue(100);
        if (Logger.isEnabled()) {
            getLogger().debug("have save all data to package");
        }
    }
}
