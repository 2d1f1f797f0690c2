/*
 * Image chooser library (small replacement): a(folder) gives the chooser's directory on external
 * storage, made if missing.
 */
package com.b.a.a;

import android.os.Environment;

import java.io.File;

public class d {
    public static String a(String folder) {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
