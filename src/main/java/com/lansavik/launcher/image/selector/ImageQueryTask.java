/*
 * Queries the media store's external images off the main thread, newest first by DATE_MODIFIED,
 * and returns an ImageItem for each row whose DATA path names an existing file. It returns null
 * when there is no ContentResolver and an empty list when the query fails. Cancelling stops the
 * scan and returns the items read so far.
 */
package com.lansavik.launcher.image.selector;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.MediaStore;

import com.lansavik.general.async.BaseAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageQueryTask extends BaseAsyncTask {

    private Context context2;

    public ImageQueryTask(Context context){
        // Keeps only the application context, so a running task does not hold on to the calling
        // activity.
        context2 = context.getApplicationContext();
    }

    @Override
    protected Object doInBackground() {
        return queryImages();
    }

    protected List<ImageItem> queryImages() {
        List<ImageItem> list = null;
        ContentResolver cr = context2.getContentResolver();
        if (cr != null) {
            Cursor cur = null;
            // Only _ID at index 0 and DATA at index 1 are read below.
            String[] cols = new String[]{
                    BaseColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.TITLE,
                    MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED
            };

            try {
                cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cols, null, null,
                        MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (cur != null) {
                // Sized to the row count; rows with a null path or a missing file are skipped, so
                // the list can end shorter.
                list = new ArrayList<>(cur.getCount());
                try {
                    while (cur.moveToNext()) {
                        if(isCancelled()) break;
                        int index = 0;
                        // The id is read as an int and widened to long by ImageItem.
                        int id = cur.getInt(index++);
                        if (!cur.isNull(index)) {
                            String path = cur.getString(index++);
                            File file = new File(path);
                            if(file.exists()) {
                                ImageItem item = new ImageItem(id, Uri.fromFile(file), path);
                                list.add(item);
                            }
                        }
                    }
                } finally {
                    // Closed in finally, so a cancel or an exception in the loop still releases
                    // the cursor.
                    cur.close();
                }
            } else {
                list = new ArrayList<>(0);
            }
        }
        return list;
    }

}
