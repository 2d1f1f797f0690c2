/*
 * Keeps a process-wide cache of contact photo URIs keyed by contact id and serves them by
 * position, cycling through them with nextPhotoUri. A ContactLoadTask runs loadContactPhotos to
 * rebuild the cache. The ContactsMonitor listener calls refresh, which delays that reload by five
 * seconds. loadContactPhotos and getPhotoUri lock on photoUris while touching it.
 */
package com.lansavik.module.launcher;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract.Contacts;
import android.support.v4.util.SparseArrayCompat;

import com.lansavik.shua.monitor.ContactsMonitor;
import com.lansavik.shua.monitor.contacts.Refreshable;

/**
 * 联系人头像缓存管理类。
 *
 */
public class ContactPhotoCache implements Refreshable {

    private SparseArrayCompat<Uri> photoUris;
    private Context context;
    private static ContactPhotoCache instance;
    private ContactLoadTask loadTask;
    private ContactsMonitor observer;
    private Handler handler;
    static final long STARTUP_REFRESH_DELAY = 5000l;

    public static ContactPhotoCache getInstance(Context context) {
        if (instance == null) {
            synchronized (ContactPhotoCache.class) {
                if (instance == null) {
                    instance = new ContactPhotoCache(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private ContactPhotoCache(Context context) {
        this.context = context.getApplicationContext();
        photoUris = new SparseArrayCompat<Uri>(32);
        // new Handler() binds to the calling thread's Looper, so the first getInstance call must
        // happen on a thread that has one; refresh posts to that thread.
        handler = new Handler();

        if (observer == null) {
            observer = new ContactsMonitor(handler, this.context);
            // The constructor sets the listener but does not call register; that is left to
            // registerObserver.
            observer.setListener(this);
        }
    }

    public void unregisterObserver() {
        if (observer != null) {
            observer.unregister();
        }
    }

    public void registerObserver() {
        if (observer != null) {
            observer.register();
        }
    }

    public void startContactLoad() {
        if (!com.lansavik.general.async.TaskUtils.isRunning(loadTask)) {
            loadTask = new ContactLoadTask(this);
            loadTask.execute();
        }
    }

    final void loadContactPhotos() {
        ContentResolver cr = context.getContentResolver();
        if (cr == null) {
            return;
        }

        String[] projections = new String[] { Contacts._ID, Contacts.DISPLAY_NAME, Contacts.IN_VISIBLE_GROUP,
                Contacts.HAS_PHONE_NUMBER, Contacts.PHOTO_ID, Contacts.LOOKUP_KEY };
        Cursor query = null;
        try {
            // The selection keeps only contacts with a photo id; if the query throws, the error is
            // printed and the existing cache is kept.
            query = cr.query(Contacts.CONTENT_URI, projections, Contacts.PHOTO_ID + " > 0", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (query != null) {
            synchronized (photoUris) {
                // The cache is emptied before refilling, so readers during the scan see a partial
                // set.
                photoUris.clear();
            }
            try {
                while (query.moveToNext()) {
                    int contactId = query.getInt(0);
                    // Column 4 is PHOTO_ID and column 0 is _ID, following the projection order.
                    boolean hasPhoto = !query.isNull(4);
                    if (hasPhoto) {
                        Uri uri = Uri.withAppendedPath(ContentUris.withAppendedId(Contacts.CONTENT_URI, contactId),
                                Contacts.Photo.CONTENT_DIRECTORY);
                        synchronized (photoUris) {
                            photoUris.put(contactId, uri);
                        }
                    }
                }
            } finally {
                query.close();
            }
        }
    }

    /**
     * Returns the photo uri stored at the given position of the cache.
     */
    public Uri getPhotoUri(int contactId) {
        synchronized (photoUris) {
            int count = photoUris.size();
            // The argument is used as a position in ascending key order, not as a key; with three
            // entries, 0 to 2 return values and 3 returns null.
            if (count != 0 && contactId >= 0 && contactId < count) {
                return photoUris.valueAt(contactId);
            } else {
                return null;
            }
        }
    }

    private int position = 0;

    public Uri nextPhotoUri() {
        Uri uri = getPhotoUri(position);
        // Wraps around: with three entries, calls return positions 0, 1 and 2, then 0 again,
        // leaving position at 1.
        if (uri == null) {
            position = 0;
            if (photoUris.size() == 0) {
                return null;
            }
            uri = getPhotoUri(position);
        }
        position++;

        return uri;
    }

    private Runnable refreshRunnable = new ContactCacheRefreshRunnable(this);

    @Override
    public void refresh() {
        // Removing first collapses repeated change notices, so one reload runs five seconds after
        // the last one.
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, STARTUP_REFRESH_DELAY);
    }
}
