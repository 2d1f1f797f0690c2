package com.bridetia.android.adcore.util;

import android.os.AsyncTask;

public final class TaskExecutor {

    private TaskExecutor() {
    }

    /**
     * Runs the task on the shared pool, so ad loads do not wait behind other AsyncTasks.
     */
    public static <P> void execute(AsyncTask<P, ?, ?> task, P[] params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
