/*
 * Registers a content provider under the media store authority that lists three image paths, one
 * of which was never written. It then opens the image selector and waits until its adapter fills.
 * The provider reads its paths from a static array that is set before the provider is created. The
 * test expects the missing file to be dropped and the other two kept in query order.
 */
package com.lansavik.launcher.image.selector;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ImageSelectorTest {

    /** A media store with three images, one of which is no longer on disk. */
    public static class Media extends ContentProvider {
        static File[] files;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // MatrixCursor.addRow needs exactly as many values as the requested projection has
            // columns, so each row here fits only a five-column query; ids start at 1.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < files.length; i++) {
                cursor.addRow(new Object[]{i + 1, files[i].getAbsolutePath(), "p" + i, 100, 1000 - i});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Writes a real 8×8 PNG, so the path exists on disk and holds an image that can be decoded.
     */
    private static File picture(Context app, String name) throws Exception {
        File file = new File(app.getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    @Test
    public void listsTheImagesOfTheMediaStore() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Media.files = new File[]{picture(app, "a.png"), new File(app.getFilesDir(), "gone.png"), picture(app, "b.png")};
        ProviderInfo info = new ProviderInfo();
        // The authority ties this provider to the queries the activity sends to the media store.
        info.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(Media.class).create(info);

        ImageSelectorActivity activity = Robolectric.buildActivity(ImageSelectorActivity.class).setup().get();
        // Runs up to 200 rounds of 20 ms of looper time plus 10 ms of real sleep, about 2 s in
        // all, so work on other threads can finish; the loop stops as soon as an item appears.
        for (int i = 0; i < 200 && activity.recyclerView.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }

        ImageSelectorAdapter adapter = activity.adapter;
        // Three rows minus the missing file give two items: a.png first and b.png second.
        assertEquals(2, adapter.getItemCount());
        assertEquals(Uri.fromFile(Media.files[0]), ((ImageItem) adapter.items.get(0)).uri);
        assertEquals(Uri.fromFile(Media.files[2]), ((ImageItem) adapter.items.get(1)).uri);
    }
}
