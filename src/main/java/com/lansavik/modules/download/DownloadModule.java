/*
 * Declares a module that exposes its file download manager and starts, pauses, resumes or cancels
 * downloads, where starting takes a theme id.
 */
package com.lansavik.modules.download;

import android.content.Context;

import com.lansavik.module.Initializable;
import com.lansavik.module.ReadyModule;

import z.hol.net.download.file.FileDownloadManager;

public interface DownloadModule extends Initializable, ReadyModule {

    FileDownloadManager getDownloadManager();

    void startDownload(Context context, int themeId);

    void pauseDownload(Context context);

    void resumeDownload(Context context);

    void cancelDownload(Context context);

}
