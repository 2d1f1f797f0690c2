/*
 * Keeps a shared app indexer that runs an AppLoadTask in the background and passes the sorted
 * result to one AppListener. The task reads the context, package manager, comparator and listener
 * fields directly, which is why they are package-visible. The listener is read only when the task
 * finishes, so a listener set after that point misses the result.
 */
package com.lansavik.module.search.index;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lansavik.module.search.bean.LocalAppInfoComparator;

import z.hol.utils.ThreadUtils;

public class AppIndexer {

    private static AppIndexer instance;
    Context context;
    PackageManager packageManager;
    private AppLoadTask loadTask;
    LocalAppInfoComparator comparator;
    AppListener listener;

    public AppIndexer(Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
        comparator = new LocalAppInfoComparator();
    }

    public static AppIndexer getInstance(Context c) {
        if (instance == null) {
            // The first caller's context is kept for the life of the instance, and contexts passed
            // later are ignored.
            instance = new AppIndexer(c);
        }
        return instance;
    }

    public void setListener(AppListener listener) {
        this.listener = listener;
    }

    public void load() {
        // A load requested while a task is still running is dropped, not queued.
        if (!ThreadUtils.isAsyncTaskRunning(loadTask)) {
            loadTask = new AppLoadTask(this);
            ThreadUtils.compatAsyncTaskExecute(loadTask);
        }
    }

    public void cancel() {
        if (loadTask != null) {
            ThreadUtils.cancelAsyncTask(loadTask);
        }
    }
}
