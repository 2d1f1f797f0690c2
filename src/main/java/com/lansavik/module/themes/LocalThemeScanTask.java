/*
 * Scans the theme data directory in the background. onPreExecute starts the loading view and makes
 * sure the fragment has a status store. doInBackground lists matching files newest first, records
 * each as a LOCAL status, passes the full name list to removeMissing, and saves. onPostExecute
 * puts the result into the fragment's adapter. The fragment's status store is written here on the
 * worker thread and read by the adapter's binding on the UI thread.
 */
package com.lansavik.module.themes;

import android.os.AsyncTask;

import com.lansavik.logging.Logger;
import com.lansavik.module.themes.status.ThemeSource;
import com.lansavik.module.themes.status.ThemeStatus;
import com.lansavik.module.themes.status.ThemeStatusManager;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.modules.theme.ThemeStorage;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

class LocalThemeScanTask extends AsyncTask<Void, Void, String[]> {

    final LocalThemeFragment fragment;
    private Comparator<File> comparator = new FileDateComparator(this);

    LocalThemeScanTask(LocalThemeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        fragment.loadingView.startLoading();
        // The store is set here on the UI thread so that doInBackground and the adapter can rely
        // on it.
        if (fragment.themeStore == null) {
            fragment.themeStore = ThemeStatusManager.getInstance();
        }
    }

    @Override
    protected String[] doInBackground(Void... params) {
        String dir = ThemeStorage.DATA_DIR;
        File file = new File(dir);
        boolean exists = ThemeStorage.ensureDataDir();
        String[] names = null;
        // With no directory or no parser, names stays null and the post step shows the
        // storage-unmounted toast.
        if (exists && file.exists() && file.isDirectory()
                && fragment.themeParser != null) {
            Logger.getSecondaryLogger().debug(dir);
            File[] files = file.listFiles(fragment.themeParser.getFilter());
            // Arrays.asList writes through to the array, so sorting the list reorders the files
            // array itself.
            Collections.sort(Arrays.asList(files), comparator);
            names = new String[files.length];
            // Loading comes first so the adds, removeMissing and refresh below act on the stored
            // statuses, which save then writes back.
            fragment.themeStore.load();
            for (int i = 0; i < files.length; ++i) {
                names[i] = files[i].getAbsolutePath();
                Logger.getSecondaryLogger().debug(names[i]);
                ThemeStatus status = new ThemeStatus(0, ThemeSource.LOCAL);
                status.setFileName(names[i]);
                fragment.themeStore.addStatus(status);
            }
            fragment.themeStore.removeMissing(names);
            fragment.refreshDownloadStatus();
            fragment.themeStore.save();
        }
        return names;
    }

    @Override
    protected void onPostExecute(String[] result) {
        super.onPostExecute(result);
        fragment.loadingView.stopLoading();
        if (result == null) {
            fragment.showToastResId(AppStoreResourceIds.global_sd_unmount);
        }
        // A null result still reaches the adapter, which then shows only the default row.
        if (fragment.getHostActivity() != null) {
            // The first scan creates and attaches the adapter; later scans swap in the new file
            // list and refresh it.
            if (fragment.themeLoader == null) {
                fragment.themeLoader = new LocalThemeAdapter(fragment, result);
                fragment.recyclerView.setAdapter(fragment.themeLoader);
            } else {
                fragment.themeLoader.setFiles(result);
                fragment.themeLoader.notifyDataSetChanged();
            }
            fragment.updateEmptyView();
        }
    }
}
