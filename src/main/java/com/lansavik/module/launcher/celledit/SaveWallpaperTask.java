package com.lansavik.module.launcher.celledit;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;

import com.e.b.BitmapTarget;
import com.e.b.ImageLoader;
import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.general.async.BaseAsyncTask;
import com.squareup.picasso.Picasso;
import com.wp.homelauncher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;

import z.hol.utils.file.FileUtilsEx;

class SaveWallpaperTask extends BaseAsyncTask {

    /**
     * Supplies the cell item, the files directory, the content resolver and the context used for
     * the dialog and for image loading.
     */
    final CellEditActivity activity;
    private final String url;
    private WpProgressDialog progressDialog;

    SaveWallpaperTask(CellEditActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new WpProgressDialog(activity.activity)
                .setMessage(R.string.wallpaper_saving)
                .setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        super.onProgressUpdate(values);
        // Only a Runnable first value is run; other progress values are ignored.
        if (null != values && values.length > 0) {
            Object v = values[0];
            if (v instanceof Runnable) {
                ((Runnable) v).run();
            }
        }
    }

    @Override
    protected Object runInBackground() throws IOException, InterruptedException {
        return saveImage();
    }

    protected Boolean saveImage() throws IOException, InterruptedException {
        String path = activity.cellItem.getIconRes();
        // Any icon string starting with http, including https, takes the download branch.
        if (path.startsWith("http")) {
            final CountDownLatch latch = new CountDownLatch(1);
            final Picasso loader = ImageLoader.with(activity.activity);
            final BitmapTarget target = new BitmapTarget(new LatchCallback(this, latch));
            // the image has to be requested on the main thread, so hand it over as progress
            publishProgress(new LoadUrlRunnable(this, loader, path, target));

            // Blocks until LatchCallback counts down on success or on error; there is no timeout.
            latch.await();

            Bitmap bitmap = target.getBitmap();
            // A failed download leaves the bitmap null, so false is returned and the cell's icon
            // is unchanged.
            if (null == bitmap) {
                return false;
            }

            File cacheDir = activity.getFilesDir();
            File dir = new File(cacheDir, "chosen");
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // For example, cell id 7 gives cs_7.jpg.cs. Both branches use this name, so saving
            // again replaces the same cell's file.
            String fileName = "cs_" + activity.cellItem.getCellId() + ".jpg.cs";
            File destFile = new File(dir, fileName);
            FileOutputStream out = new FileOutputStream(destFile);
            try {
                // The bitmap is written as PNG whatever the file name says; PNG encoding ignores
                // the quality value of 90.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            } finally {
                out.close();
            }

            String dataFile = "data_file:///chosen/" + fileName;
            activity.cellItem.setIconRes(dataFile);
            // Invalidating the new URI drops any cached image under it, since an earlier save used
            // the same name.
            ImageLoader.invalidate(dataFile);
        } else {
            // An IOException from opening or copying the stream propagates out of runInBackground
            // to the task.
            InputStream in = activity.getContentResolver().openInputStream(Uri.parse(path));
            try {
                // A null stream leaves the icon unchanged, but the method still returns true.
                if (null != in) {
                    File cacheDir = activity.getFilesDir();
                    File dir = new File(cacheDir, "chosen");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }

                    String fileName = "cs_" + activity.cellItem.getCellId() + ".jpg.cs";
                    FileUtilsEx.copyToFile(in, new File(dir, fileName));
                    String dataFile = "data_file:///chosen/" + fileName;
                    activity.cellItem.setIconRes(dataFile);
                    ImageLoader.invalidate(dataFile);
                }
            } finally {
                if (null != in) {
                    in.close();
                }
            }
            // A 50 ms pause, on this branch only, after the copy.
            SystemClock.sleep(50);
        }

        return true;
    }

    @Override
    protected void onResultReady(Object result, Exception error) {
        // The result is routed through onTaskFinished, which calls the base onResultReady itself.
        onTaskFinished((Boolean) result, error);
    }


    protected void onTaskFinished(Boolean aBoolean, Exception exception) {
        super.onResultReady(aBoolean, exception);
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
        // The activity finishes even on a false result or an error.
        activity.finish();
    }
}
