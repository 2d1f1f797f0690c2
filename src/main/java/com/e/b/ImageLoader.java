/*
 * Lazily builds one Picasso with a SchemeHandler that serves app_icon, data_file and zip itself
 * and passes other schemes to handlers registered at runtime, and tries to install it as Picasso's
 * global singleton. with() must run before any load, because it also stores the application
 * context that the handler reads. Helpers convert dp to pixels and turn any Drawable into a
 * Bitmap.
 */
package com.e.b;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.RequestHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The app's image loader: one shared Picasso that, besides the stock schemes, loads the app's own
 * ones: app_icon://pkg/{package}[/{activity}], data_file://{path under the files dir},
 * zip://{zip file or /android_asset/...}?q={entry}, and whatever handlers are added later through
 * addRequestHandler (the theme plugin adds theme://).
 */
public class ImageLoader {
    /**
     * Copy-on-write, so addRequestHandler can run while loader threads iterate this list in
     * canHandleRequest and load without a lock.
     */
    private static final List<RequestHandler> handlers = new CopyOnWriteArrayList<RequestHandler>();
    private static Picasso picasso;
    /**
     * Set only by the first with() call; openZipEntry and SchemeHandler read it, so with() must
     * have run before they are used.
     */
    private static Context appContext;

    public static synchronized Picasso with(Context context) {
        if (picasso == null) {
            appContext = context.getApplicationContext();
            Picasso built = new Picasso.Builder(appContext).addRequestHandler(new SchemeHandler()).build();
            try {
                Picasso.setSingletonInstance(built);
                picasso = built;
            } catch (IllegalStateException alreadySet) {
                built.shutdown();
                picasso = Picasso.with(appContext);
            }
        }
        return picasso;
    }

    /** Adds a scheme handler; requests made after this call can use it. */
    public static void addRequestHandler(RequestHandler handler) {
        handlers.add(handler);
    }

    /** Drops the cached image of a uri whose file was rewritten. */
    public static void invalidate(String uri) {
        if (picasso != null && uri != null) {
            picasso.invalidate(uri);
        }
    }

    /** The view size when it is known (> 0), else the fallback given in dp. */
    public static int sizeOrDp(int size, int fallbackDp) {
        return size > 0 ? size : dp(fallbackDp);
    }

    /** Resizes the request to the given size in dp. */
    public static RequestCreator resizeDp(RequestCreator request, int widthDp, int heightDp) {
        return request.resize(dp(widthDp), dp(heightDp));
    }

    private static int dp(int dp) {
        // Adds 0.5 before truncating to round to nearest: 11 dp at density 1.5 is 16.5 + 0.5 = 17
        // px. It uses the system display density, so no Context is needed.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // getIntrinsicWidth and getIntrinsicHeight return -1 for a drawable with no intrinsic
        // size, and createBitmap rejects sizes of 0 or less, so each side is at least 1.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    static InputStream openZipEntry(String zip, String entry) throws IOException {
        InputStream in;
        if (zip.startsWith("/android_asset/")) {
            in = appContext.getAssets().open(zip.substring("/android_asset/".length()));
        } else {
            in = new FileInputStream(zip);
        }
        ZipInputStream zin = new ZipInputStream(in);
        ZipEntry e;
        // Returns the stream positioned at the first entry whose name matches exactly; the caller
        // reads that entry and owns the stream.
        while ((e = zin.getNextEntry()) != null) {
            if (e.getName().equals(entry)) {
                return zin;
            }
        }
        // Closes the stream before failing so the file or asset is released.
        zin.close();
        throw new IOException("no " + entry + " in " + zip);
    }

    static class SchemeHandler extends RequestHandler {

        @Override
        public boolean canHandleRequest(Request data) {
            if (data.uri == null || data.uri.getScheme() == null) {
                return false;
            }
            String scheme = data.uri.getScheme();
            if ("app_icon".equals(scheme) || "data_file".equals(scheme) || "zip".equals(scheme)) {
                return true;
            }
            // Another scheme is accepted when any registered handler accepts it; load repeats the
            // same lookup, and the first match in registration order wins.
            for (RequestHandler h : handlers) {
                if (h.canHandleRequest(data)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public Result load(Request request, int networkPolicy) throws IOException {
            Uri uri = request.uri;
            String scheme = uri.getScheme();
            if ("app_icon".equals(scheme)) {
                return new Result(loadAppIcon(uri), Picasso.LoadedFrom.DISK);
            } else if ("data_file".equals(scheme)) {
                String path = uri.getAuthority() == null ? uri.getPath() : uri.getAuthority() + uri.getPath();
                File file = new File(appContext.getFilesDir(), path);
                return new Result(new FileInputStream(file), Picasso.LoadedFrom.DISK);
            } else if ("zip".equals(scheme)) {
                String s = uri.toString().substring("zip://".length());
                int q = s.lastIndexOf("?q=");
                if (q < 0) {
                    throw new IOException("no entry in " + uri);
                }
                return new Result(openZipEntry(s.substring(0, q), s.substring(q + 3)), Picasso.LoadedFrom.DISK);
            }
            for (RequestHandler h : handlers) {
                if (h.canHandleRequest(request)) {
                    return h.load(request, networkPolicy);
                }
            }
            throw new IOException("no handler for " + uri);
        }

        /** app_icon://pkg/{package}[/{activity class}] */
        private Bitmap loadAppIcon(Uri uri) throws IOException {
            List<String> segments = uri.getPathSegments();
            if (segments.isEmpty()) {
                throw new IOException("no package in " + uri);
            }
            PackageManager pm = appContext.getPackageManager();
            try {
                Drawable icon;
                if (segments.size() > 1) {
                    icon = pm.getActivityIcon(new ComponentName(segments.get(0), segments.get(1)));
                } else {
                    icon = pm.getApplicationIcon(segments.get(0));
                }
                return toBitmap(icon);
            } catch (PackageManager.NameNotFoundException e) {
                // Rethrown as IOException so Picasso treats a missing package or activity as a
                // failed load.
                throw new IOException("no icon for " + uri, e);
            }
        }
    }
}
