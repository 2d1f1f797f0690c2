/*
 * HandlerThread that also keeps a handler on the main looper, so the notification services can run
 * a task on the main thread and its follow-up on this background thread. start must run before any
 * postToWorker, since the worker handler needs the running thread's looper.
 */
package com.lansavik.module.app.notification;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class WorkerThread extends HandlerThread {

    private Handler mainHandler;
    private Handler workerHandler;

    public WorkerThread(String name) {
        super(name);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public Handler getWorkerHandler() {
        // Throws until start has run; after that, getLooper waits if needed until the looper is
        // ready.
        if (!isAlive()) {
            throw new IllegalStateException("线程还没启动!");
        }

        if (workerHandler == null) {
            workerHandler = new Handler(getLooper());
        }

        return workerHandler;
    }

    public void postToMain(Runnable r) {
        getMainHandler().post(r);
    }

    public void postToWorker(Runnable r) {
        getWorkerHandler().post(r);
    }
}
