package com.lansavik.modules.download.util;

import android.text.TextUtils;

import com.lansavik.modules.theme.ThemeStorage;
import com.lansavik.modules.theme.model.ThemeItem;

import java.io.File;

import z.hol.model.SimpleFile;
import z.hol.net.download.AbsDownloadManager;
import z.hol.net.download.file.FileDownloadManager;
import z.hol.net.download.file.FileDownloadTask;

public class DownloadUtils {

    /**
     * Ends with the separator so a file name can be appended directly.
     */
    public final static String saveDir = ThemeStorage.DATA_DIR + File.separator;

    public static String resolveSavePath(ThemeItem item) {
        String savePath = null;
        // An explicit save path on the item wins over the generated one.
        if (!TextUtils.isEmpty(item.getFileSavePath()))
            savePath = item.getFileSavePath();
        else {
            StringBuilder builder = new StringBuilder();
            // The name must not be null. Spaces are stripped, so name "Blue Sky" with id 12 gives
            // saveDir + "BlueSky_12.anall".
            builder.append(item.getName().replaceAll(" ", "")).append("_").append(item.getItemId());
            builder.insert(0, saveDir);
            builder.append(".anall");
            savePath = builder.toString();
        }

        return savePath;
    }

    /**
     * Prepare download. (Create file parents and delete same name file.)
     *
     * @param file The file to download.
     * @return <code>true</code> preparing is successful.
     */
    public static boolean prepareFile(SimpleFile file) {
        // Returns false only when the path is null or empty; otherwise returns true.
        final String path = file.getFileSavePath();
        if (TextUtils.isEmpty(path))
            return false;

        File saveFile = new File(path);
        final File parentFile = saveFile.getParentFile();
        // The path must include a directory, because getParentFile is null for a bare file name.
        if (!parentFile.exists())
            parentFile.mkdirs();

        if (saveFile.exists()) {
            saveFile.delete();
        }

        // The ".zdt" sibling is removed as well, so a new task starts with neither file present.
        File tempFile = new File(path + ".zdt");
        if (tempFile.exists()) {
            tempFile.delete();
        }
        return true;
    }

    /**
     * Add or start a download task.
     *
     * @param file    Download file.
     * @param manager Download manager.
     * @return The submit result code.
     */
    public static int submitTask(SimpleFile file, FileDownloadManager manager) {
        return submitTask(file, manager, true);
    }

    /**
     * Submit a new download task or resume a exists download task.
     *
     * @param file    Download file.
     * @param manager Download manager.
     * @param start   whether to start the download.
     * @return 1 when a new task was added, 2 when an existing task was resumable,
     * 4 when an existing task is already in progress, 3 otherwise.
     */
    public static int submitTask(SimpleFile file, FileDownloadManager manager, boolean start) {
        // Stays 3 when an existing task is in a state that is not listed below.
        int taskState = 3;
        AbsDownloadManager.Task task = manager.getTask(file.getSubId(), file.getType());
        if (task != null) {
            final long taskId = task.getTaskId();
            // States -1 and 2 can be restarted; 0, 1 and 4 count as already in progress.
            switch (manager.getTaskState(taskId)) {
                case -1:
                case 2:
                    // When start is false, the task is reported as resumable but is not restarted.
                    if (start) {
                        manager.startTask(taskId);
                    }
                    taskState = 2;
                    break;
                case 0:
                case 1:
                case 4:
                    taskState = 4;
                    break;
                default:
                    break;
            }
        } else {
            // 下载文件前做初始化工作
            if (!prepareFile(file)) {
                throw new IllegalStateException("Can not prepare download, please check simpleFile.getFileSavePath." +
                        " Make sure it is file path and not empty(or null)");
            }

            // prepareFile runs only for new tasks, so an existing task's files are left in place.
            manager.addTask(file, start);
            taskState = 1;
        }

        return taskState;
    }

    /**
     * Redownloads a matching task if there is one. Returns false in every case. A found task must
     * be a FileDownloadTask or the cast throws.
     */
    public static boolean redownloadTask(SimpleFile file, FileDownloadManager manager) {
        FileDownloadTask task = (FileDownloadTask) manager.getTask(file.getSubId(), file.getType());
        if (task != null) {
            manager.redownload(task.getTaskId());
        }

        return false;
    }

}
