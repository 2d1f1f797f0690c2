/*
 * Stand-in for Umeng's update SDK (com.umeng.update, not served): the agent under its obfuscated
 * name c_2, the same agent as UmengUpdateAgent. c(Context, p) = isIgnore, b(Context, p) = the
 * downloaded file of that update (none is ever downloaded); b(boolean) = update only on Wi-Fi,
 * c(boolean) = setUpdateAutoPopup, a(l) = setUpdateListener, a(UmengDownloadListener) =
 * setDownloadListener, a(Context) / b(Context) = update (always answers 1, no update).
 */
package com.umeng.update;

import android.content.Context;

import java.io.File;

public class c_2 {
    static boolean wifiOnly = true;

    public static boolean c(Context context, p update) {
        String ignored = context.getSharedPreferences("umeng_update", Context.MODE_PRIVATE).getString("ignore", null);
        return update != null && ignored != null && ignored.equals(update.a);
    }

    public static File b(Context context, p update) {
        return null;
    }

    public static void b(boolean onlyWifi) {
        wifiOnly = onlyWifi;
    }

    public static void c(boolean popup) {
        UmengUpdateAgent.c(popup);
    }

    public static void a(l listener) {
        UmengUpdateAgent.a(listener);
    }

    public static void a(UmengDownloadListener listener) {
        UmengUpdateAgent.setDownloadListener(listener);
    }

    public static void a(Context context) {
        UmengUpdateAgent.b(context);
    }

    public static void b(Context context) {
        UmengUpdateAgent.b(context);
    }
}
