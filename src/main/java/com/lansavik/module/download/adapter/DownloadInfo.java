/*
 * One row of the download lists: a header row carries a category and a task count with no task,
 * while an item row carries its FileDownloadTask and a count of zero.
 */
package com.lansavik.module.download.adapter;

import z.hol.net.download.file.FileDownloadTask;

public class DownloadInfo {
    /**
     * Returned by getType and used by both adapters as the RecyclerView view type; anything not
     * equal to TYPE_ITEM is inflated as a header.
     */
    public static int TYPE_HEADER = 0;
    public static int TYPE_ITEM = 1;

    private int type;
    private int category;
    private int count;
    private FileDownloadTask task;
    /**
     * Read on header rows by addTaskToCategory and by the header's expand icon; new rows start
     * collapsed.
     */
    private boolean expanded = false;

    public DownloadInfo(int type, int category, int count) {
        this.type = type;
        this.category = category;
        this.count = count;
        this.task = null;
    }

    public DownloadInfo(int type, int category, FileDownloadTask task) {
        this.type = type;
        this.category = category;
        this.count = 0;
        this.task = task;
    }

    @Override
    public String toString() {
        return "DownloadInfo{" +
                "type=" + type +
                ", category=" + category +
                ", task=" + task +
                '}';
    }

    public int getType() {
        return type;
    }

    public int getCategory() {
        return category;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public FileDownloadTask getTask() {
        return task;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
