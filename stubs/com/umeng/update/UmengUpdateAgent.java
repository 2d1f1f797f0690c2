/*
 * Stand-in for Umeng's update SDK (com.umeng.update, not served), under the names the app calls:
 * c(boolean) = setUpdateAutoPopup, a(l) = setUpdateListener, b(Context) = update, e(Context, p) =
 * ignoreUpdate, a(Context, p) = startDownload. There is no update service here: every check
 * answers 1 (no update), and nothing is ever downloaded.
 */
package com.umeng.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class UmengUpdateAgent {

    static boolean autoPopup = true;
    static l updateListener;
    static UmengDownloadListener downloadListener;

    public static void c(boolean popup) {
        autoPopup = popup;
    }

    public static void a(l listener) {
        updateListener = listener;
    }

    public static void setDownloadListener(UmengDownloadListener listener) {
        downloadListener = listener;
    }

    /** Checks for an update; the answer (always 1, no update) comes on the main thread. */
    public static void b(Context context) {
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

    /** Remembers that the user skipped this version. */
    public static void e(Context context, p update) {
        if (update != null) {
            context.getSharedPreferences("umeng_update", Context.MODE_PRIVATE).edit()
                    .putString("ignore", update.a).apply();
        }
    }

    /** Starts the download of the update; with no update service it ends at once, failed (0). */
    public static void a(Context context, p update) {
        UmengDownloadListener listener = downloadListener;
        if (listener != null) {
            listener.OnDownloadStart();
            listener.OnDownloadEnd(0, null);
        }
    }

    /** Hands the downloaded package to the system installer. */
    public static void startInstall(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
