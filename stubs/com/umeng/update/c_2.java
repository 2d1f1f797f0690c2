/*
 * Plain stand-in for the analytics vendor's update SDK (called under obfuscated names): there is no
 * update server, so a check always answers "no update" and nothing is downloaded. The update agent (c_2,
 * also named UmengUpdateAgent): the listener set last hears "no update" (1) on the main thread.
 */
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class c_2 {
    static l updateListener;
    static UmengDownloadListener downloadListener;
    static boolean onlyWifi = true;
    static boolean autoPopup = true;

    /** update only on Wi-Fi */
    public static void b(boolean wifiOnly) {
        onlyWifi = wifiOnly;
    }

    /** pop up its own dialog */
    public static void c(boolean popup) {
        autoPopup = popup;
    }

    public static void a(l listener) {
        updateListener = listener;
    }

    public static void a(UmengDownloadListener listener) {
        downloadListener = listener;
    }

    /** update check */
    public static void a(Context context) {
        answerNoUpdate();
    }

    /** forced update check */
    public static void b(Context context) {
        answerNoUpdate();
    }

    /** whether the user ignored this version: nothing is ever offered */
    public static boolean c(Context context, p response) {
        return false;
    }

    /** the already downloaded file of this version: none */
    public static File b(Context context, p response) {
        return null;
    }

    static void answerNoUpdate() {
        final l listener = updateListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.a(1, null);
                }
            });
        }
    }
}
