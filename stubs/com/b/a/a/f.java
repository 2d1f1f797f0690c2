/*
 * Image chooser library (small replacement; no registry serves it): the base of the app's
 * ImageChooser. It starts the system picker/camera intent from an activity or a fragment with the
 * chooser type as request code, resolves a returned uri into a file path (g) and passes results
 * and errors on. Field names are the ones the app's subclass uses.
 */
package com.b.a.a;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import z.hol.utils.file.FileUtilsEx;

import java.io.File;
import java.io.InputStream;

public abstract class f {
    protected Activity a;
    protected Fragment b;
    protected android.app.Fragment c;
    /** chooser type, also the request code */
    protected int d_3;
    /** folder under external storage */
    protected String e;
    protected boolean f;
    /** file path of the current image */
    protected String g;
    /** extras added to the intent */
    protected Bundle h;

    public f(Activity activity, int type, String folder, boolean thumbnails) {
        this.a = activity;
        init(type, folder, thumbnails);
    }

    public f(Fragment fragment, int type, String folder, boolean thumbnails) {
        this.b = fragment;
        init(type, folder, thumbnails);
    }

    private void init(int type, String folder, boolean thumbnails) {
        this.d_3 = type;
        this.e = folder;
        this.f = thumbnails;
    }

    /** Makes sure the chooser's directory exists. */
    protected void a() {
        d.a(e);
    }

    /** Starts the intent for a result under the chooser type. */
    protected void a(Intent intent) {
        if (a != null) {
            a.startActivityForResult(intent, d_3);
        } else if (b != null) {
            b.startActivityForResult(intent, d_3);
        } else if (c != null) {
            c.startActivityForResult(intent, d_3);
        }
    }

    private Context context() {
        if (a != null) {
            return a;
        } else if (b != null) {
            return b.getActivity();
        }
        return c != null ? c.getActivity() : null;
    }

    /**
     * Resolves the uri into g: a file uri gives its path; a content uri its media store file, or
     * else a copy of its content in the chooser's directory.
     */
    protected void b(String uriString) {
        Uri uri = Uri.parse(uriString);
        if ("file".equals(uri.getScheme())) {
            g = uri.getPath();
            return;
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            g = uriString;
            return;
        }
        Context context = context();
        if (context == null) {
            g = null;
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        String path = null;
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            path = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (path == null || !new File(path).canRead()) {
            path = copy(resolver, uri);
        }
        g = path;
    }

    private String copy(ContentResolver resolver, Uri uri) {
        File out = new File(d.a(e), System.currentTimeMillis() + ".jpg");
        try {
            InputStream in = resolver.openInputStream(uri);
            if (in == null) {
                return null;
            }
            try {
                FileUtilsEx.copyToFile(in, out);
            } finally {
                in.close();
            }
            return out.getAbsolutePath();
        } catch (Exception ex) {
            return null;
        }
    }

    /** Restores the capture path after the process was recreated. */
    public void a(String path) {
        g = path;
    }

    public abstract void a(e listener);

    /** Starts the choice; returns the capture path, if any. */
    public abstract String b() throws Exception;

    /** Hands on the activity result. */
    public abstract void a(int requestCode, Intent data);

    /** A processed image. */
    public abstract void a(b_2 image);

    /** An error. */
    public abstract void c(String message);
}
