/*
 * Keeps a process-wide set of image URIs and serves them by position, cycling through them with
 * nextUri. An ImageLoadTask runs loadMediaUris. That method first takes URI strings from the
 * configure module's AppPreferences and, only when that yields none, queries external MediaStore
 * images. uris is the shared state, and loading and getUri lock on it.
 */
package com.lansavik.module.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.util.SparseArrayCompat;

import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.apps.AppPreferences;

import java.io.File;

/**
 * 图片缓存管理类。
 *
 */
public class ImageUriCache {

    private SparseArrayCompat<Uri> uris;
    private Context context;
    private static ImageUriCache instance;
    private ImageLoadTask loadTask;

    public static ImageUriCache getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageUriCache.class) {
                if (instance == null) {
                    instance = new ImageUriCache(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private ImageUriCache(Context context) {
        this.context = context.getApplicationContext();
        uris = new SparseArrayCompat<Uri>(8);
    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void reloadImages() {
        // Skips starting a new load while TaskUtils reports the previous task as running.
        if (!com.lansavik.general.async.TaskUtils.isRunning(loadTask)) {
            loadTask = new ImageLoadTask(this);
            loadTask.execute();
        }
    }

    private boolean loadConfiguredUris() {
        boolean loaded = false;
        AppPreferences appPrefs = (AppPreferences) ModuleOperator.getModule("configure", AppPreferences.class);
        String[] uriStrings = null;
        if (appPrefs != null) {
            uriStrings = appPrefs.getExcludedPackages();
        }
        // A missing module or a null or empty array returns false, so loadMediaUris falls back to
        // MediaStore.
        if (uriStrings != null && uriStrings.length > 0) {
            synchronized (uris) {
                uris.clear();
                // Strings are stored under keys 0, 1, 2 and so on in array order, with no cap on
                // their count.
                int index = 0;
                for (String uriString : uriStrings) {
                    Uri uri = Uri.parse(uriString);
                    uris.put(index++, uri);
                }
            }
            loaded = true;
        }
        return loaded;
    }

    final void loadMediaUris() {

        boolean loadedConf = loadConfiguredUris();
        if (loadedConf) {
            return;
        }

        ContentResolver cr = context.getContentResolver();
        if (cr == null) {
            return;
        }

        String[] projections = new String[] { MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.TITLE, MediaStore.Images.ImageColumns.SIZE,
                MediaStore.Images.ImageColumns.DATE_MODIFIED };
        Cursor query = null;
        Uri externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try {
            // Newest files by modification date come first; a failed query is printed and leaves
            // the cache as it was.
            query = cr.query(externalUri, projections, null, null, MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (query != null) {
            synchronized (uris) {
                uris.clear();
            }
            try {
                while (query.moveToNext()) {
                    int imageId = query.getInt(0);
                    // Rows with a null DATA path, or whose file no longer exists, are skipped.
                    boolean hasImage = !query.isNull(1);
                    if (hasImage) {
                        String filePath = query.getString(1);
                        File imageFile = new File(filePath);
                        if (imageFile.exists()) {
                            synchronized (uris) {
                                // Keys are image ids, so valueAt order follows ascending id rather
                                // than the query's date order.
                                uris.put(imageId, Uri.fromFile(imageFile));
                                // The break leaves the row loop once ten URIs are stored.
                                if (uris.size() >= 10) {
                                    break;
                                }
                            }
                        }
                    }
                }
            } finally {
                query.close();
            }
        }
    }

    public Uri getUri(int position) {
        synchronized (uris) {
            int count = uris.size();
            // The argument is a position, not a key; with ten entries, 0 to 9 return values and 10
            // returns null.
            if (count != 0 && position >= 0 && position < count) {
                return uris.valueAt(position);
            } else {
                return null;
            }
        }
    }

    private int index = 0;

    public Uri nextUri() {
        Uri uri = getUri(index);
        // Wraps around: after the last position returns null, position 0 is returned and the index
        // becomes 1.
        if (uri == null) {
            index = 0;
            if (uris.size() == 0) {
                return null;
            }
            uri = getUri(index);
        }
        index++;

        return uri;
    }

    private Runnable refreshRunnable = new ImageUriCacheRefreshRunnable(this);
}
