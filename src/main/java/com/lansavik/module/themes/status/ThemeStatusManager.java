/*
 * Keeps the process-wide set of theme records and the name of the applied theme. Records stay in
 * memory: load fills them from ThemeStatusStore, and they are written back only when save is
 * called. Before any load, getStatuses creates an empty set on demand. The applied theme name is
 * cached in a field and persisted in SharedPreferences. When nothing was stored, the default theme
 * string counts as applied.
 */
package com.lansavik.module.themes.status;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.logging.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ThemeStatusManager {


    /**
     * Created eagerly when the class loads; the private constructor makes this the only instance.
     */
    private static ThemeStatusManager instance = new ThemeStatusManager();

    public static ThemeStatusManager getInstance() {
        return instance;
    }
    final String PREFS_NAME = "theme_status";
    final String KEY_APPLIED_THEME = "applied_theme";
    private String appliedTheme = null;

    private Set<ThemeStatus> statuses;
    private ThemeStatusStore store = new ThemeStatusStore();
    private ThemeStatusManager() {
    }

    public synchronized void save() {
        // Nothing is written if no set was ever created or loaded.
        if (statuses != null) store.save(statuses);
    }

    public synchronized Set<ThemeStatus> getStatuses() {
        if (statuses == null) {
            statuses = new HashSet<>();
        }
        return statuses;
    }
    public synchronized void load() {
        // Replaces the in-memory set, dropping any records added since the last save.
        statuses = store.load();
    }

    public boolean isDownloaded(String path) {
        ThemeStatus status = findStatus(path);
        return status != null && status.getThemeSource() == ThemeSource.DOWNLOAD;
    }

    public boolean isApplied(String path) {
        ThemeStatus status = findStatus(path);
        return status != null && status.isApplied();
    }

    /**
     * Only the in-memory record changes, so save must follow to persist it; a path with no record
     * is ignored.
     */
    public void markApplied(String path) {
        ThemeStatus status = findStatus(path);
        if (status != null) status.setApplied(true);
    }

    public void setAppliedTheme(Context context, String packageName) {
        if (context != null) {
            final SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_APPEND);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(KEY_APPLIED_THEME,packageName);
            // commit writes synchronously before the cache is updated; a null context leaves both
            // unchanged.
            editor.commit();
            appliedTheme = packageName;
        }
    }


    public boolean isThemeApplied(Context context,String packageName) {
        // The preference is read only while the cache is empty; after that the cached value is
        // used, and setAppliedTheme keeps it current.
        if (appliedTheme == null) {
            final SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            appliedTheme = prefs.getString(KEY_APPLIED_THEME,context.getString(AppStoreResourceIds.theme_default));
        }
        return appliedTheme != null && appliedTheme.equals(packageName);
    }


    public synchronized void addStatus(ThemeStatus status) {
        getStatuses().add(status);
    }

    public synchronized void removeMissing(String[] files) {
        // Removals are collected first because removing from the set while iterating over it would
        // throw ConcurrentModificationException.
        List<ThemeStatus> removedRecord = new ArrayList<>();
        for (ThemeStatus s: getStatuses()) {
            // 是否存在？
            boolean exists = false;
            for (int i = 0; i < files.length; i++) {
                // Matching is exact string equality, and a record with an empty or null file name
                // never matches, so such records are always removed.
                if (!TextUtils.isEmpty(s.getFileName()) && s.getFileName().equals(files[i])) {
                    exists = true;
                    break;
                }
            }

            if (!exists) {
                removedRecord.add(s);
                Logger.getZhengzhouLogger().debug("已删除了的包记录：" + s);
            }
        }

        // statuses is non-null here because getStatuses ran in the loop header.
        statuses.removeAll(removedRecord);
    }

    public synchronized ThemeStatus findStatus(String fileName) {
        Iterator<ThemeStatus> iterator = getStatuses().iterator();
        while (iterator.hasNext()) {
            ThemeStatus status = iterator.next();
            // Returns the first record whose file name equals the argument exactly, or null when
            // none does.
            if (status.getFileName().equals(fileName)) {
                return status;
            }
        }
        return null;
    }
}
