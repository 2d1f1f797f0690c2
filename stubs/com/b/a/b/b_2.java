/*
 * Image chooser library (small replacement): the thread that processes a chosen image. A file
 * path is passed on as it is; a content or file uri is first resolved (copied into the chooser's
 * folder when it has no readable file). The result or error goes to the chooser given to a(f).
 */
package com.b.a.b;

import android.content.Context;
import android.net.Uri;

import com.b.a.a.d;
import com.b.a.a.f;

import z.hol.utils.file.FileUtilsEx;

import java.io.File;
import java.io.InputStream;

public class b_2 extends Thread {
    private final String path;
    private final String folder;
    private final boolean thumbnails;
    private f listener;
    private Context context;

    public b_2(String path, String folder, boolean thumbnails) {
        this.path = path;
        this.folder = folder;
        this.thumbnails = thumbnails;
    }

    public void a(f listener) {
        this.listener = listener;
    }

    public void a(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            String file = resolve();
            if (file == null || !new File(file).exists()) {
                fail("Couldn't process the image " + path);
            } else if (listener != null) {
                listener.a(new com.b.a.a.b_2(file));
            }
        } catch (Exception e) {
            fail(e.getMessage());
        }
    }

    private void fail(String message) {
        if (listener != null) {
            listener.c(message);
        }
    }

    private String resolve() throws Exception {
        if (path == null) {
            return null;
        }
        if (path.startsWith("file://")) {
            return Uri.parse(path).getPath();
        }
        if (path.startsWith("content://")) {
            if (context == null) {
                return null;
            }
            File out = new File(d.a(folder), System.currentTimeMillis() + ".jpg");
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(path));
            if (in == null) {
                return null;
            }
            try {
                FileUtilsEx.copyToFile(in, out);
            } finally {
                in.close();
            }
            return out.getAbsolutePath();
        }
        return path;
    }
}
