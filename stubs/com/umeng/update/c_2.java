/*
 * Stand-in for Umeng's update SDK: the agent's checks on an update answer, under the obfuscated
 * name the app calls. c(Context, p) = isIgnore (the version the user skipped), b(Context, p) =
 * downloadedFile (a package already downloaded for it; none here, so null).
 */
package com.umeng.update;

import android.content.Context;

import java.io.File;

public class c_2 {

    public static boolean c(Context context, p update) {
        String ignored = context.getSharedPreferences("umeng_update", Context.MODE_PRIVATE).getString("ignore", null);
        return update != null && ignored != null && ignored.equals(update.a);
    }

    public static File b(Context context, p update) {
        return null;
    }
}
