/*
 * Plain stand-in for the analytics vendor's update SDK (called under obfuscated names): there is no
 * update server, so a check always answers "no update" and nothing is downloaded. The update agent under its
 * plain name: the same as c_2, with the download calls (nothing is offered, so they only tell
 * the download listener that nothing was fetched).
 */
package com.umeng.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class UmengUpdateAgent extends c_2 {

    public static void setDownloadListener(UmengDownloadListener listener) {
        downloadListener = listener;
    }

    /** starts the system installer for the file */
    public static void startInstall(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** ignore this version */
    public static void e(Context context, p response) {
    }

    /** download this version: there is none to fetch */
    public static void a(Context context, p response) {
        if (downloadListener != null) {
            downloadListener.OnDownloadEnd(0, null);
        }
    }
}
