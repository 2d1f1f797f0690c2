/*
 * Holds two live lists of download tasks, waiting and running, and matches tasks by task id.
 * Callers append tasks directly. startWaitingTask moves a waiting task to the running list, and
 * removeTask deletes a task from whichever list holds it. The getters return the lists themselves,
 * so callers that change them change this state. Nothing rejects a duplicate id.
 */
package com.lansavik.module.download;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import z.hol.net.download.file.FileDownloadTask;

public class DownloadTaskList {
    private List<FileDownloadTask> waitingTasks;
    private List<FileDownloadTask> runningTasks;

    {
        waitingTasks = new ArrayList<>();
        runningTasks = new ArrayList<>();
    }

    public void addRunningTask(FileDownloadTask task) {
        runningTasks.add(task);
    }

    public void addWaitingTask(FileDownloadTask task) {
        waitingTasks.add(task);
    }

    public List<FileDownloadTask> getWaitingTasks() {
        return waitingTasks;
    }

    public List<FileDownloadTask> getRunningTasks() {
        return runningTasks;
    }

    /**
     * Moves only the first waiting task with this id. For example, with waiting tasks [5, 7], a
     * call with 7 leaves waiting [5] and appends 7 to running.
     */
    public void startWaitingTask(long id) {
        FileDownloadTask toStart = null;
        for (FileDownloadTask task : waitingTasks) {
            if (task.getTaskId() == id) {
                toStart = task;
                break;
            }
        }
        if (toStart != null) {
            waitingTasks.remove(toStart);
            runningTasks.add(toStart);
        }
    }

    /**
     * Appends without checking the id, so restoring a task already present lists it twice.
     */
    public void restoreWaitingTask(FileDownloadTask task) {
        waitingTasks.add(task);
    }

    /**
     * Searches the running list first and returns after the first match, so exactly one entry per
     * call is removed even if the id appears in both lists.
     */
    public void removeTask(long id) {
        Iterator<FileDownloadTask> running = runningTasks.iterator();
        while (running.hasNext()) {
            if (running.next().getTaskId() == id) {
                running.remove();
                return;
            }
        }
        Iterator<FileDownloadTask> waiting = waitingTasks.iterator();
        while (waiting.hasNext()) {
            if (waiting.next().getTaskId() == id) {
                waiting.remove();
                return;
            }
        }
    }
}
