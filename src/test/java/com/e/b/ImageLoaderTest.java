package com.e.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.squareup.picasso.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    static class Result implements Callback {
        int success;
        int error;

        @Override
        public void onSuccess() {
            success++;
        }

        @Override
        public void onError() {
            error++;
        }
    }

    private static void await(Result result) throws InterruptedException {
        for (int i = 0; i < 250 && result.success + result.error == 0; i++) {
            // the loader's dispatcher batches results with a delay on the looper clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void loadsTheAppIconThroughItsScheme() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Bitmap icon = Bitmap.createBitmap(48, 40, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.RED);
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(),
                new BitmapDrawable(app.getResources(), icon));
        ImageView view = new ImageView(app);
        Result result = new Result();

        ImageLoader.with(app).load("app_icon://pkg/" + app.getPackageName()).into(view, result);
        await(result);

        assertEquals(1, result.success);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(48, shown.getWidth());
        assertEquals(40, shown.getHeight());
        assertEquals(Color.RED, shown.getPixel(10, 10));
    }

    @Test
    public void anUnknownPackageFails() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Result result = new Result();

        ImageLoader.with(app).load("app_icon://pkg/no.such.app").into(new ImageView(app), result);
        await(result);

        assertEquals(1, result.error);
        assertTrue(result.success == 0);
    }

    @Test
    public void loadsAnEntryOfAZipThroughItsScheme() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Bitmap picture = Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        File zip = new File(app.getFilesDir(), "clock.zip");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
        out.putNextEntry(new ZipEntry("readme.txt"));
        out.write("not the picture".getBytes("UTF-8"));
        out.putNextEntry(new ZipEntry("picture/dial.png"));
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ImageView view = new ImageView(app);
        Result result = new Result();

        ImageLoader.with(app).load("zip://" + zip.getAbsolutePath() + "?q=picture/dial.png").into(view, result);
        await(result);

        assertEquals(1, result.success);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(20, shown.getWidth());
        assertEquals(Color.BLUE, shown.getPixel(5, 5));
    }
}
