/*
 * Static facade over ring storage, loading and preview playback. Local rings are loaded on a
 * background task that replaces the store's cached list. Remote lists are reconciled against that
 * cache by case-insensitive name. Downloads are appended to the cache and persisted. Playback
 * calls go to the single RingPlayer instance, and release tears down the task, the cache and the
 * player together.
 */
package com.lansavik.module.ringstore.manager;

import android.content.Context;

import com.lansavik.logging.Logger;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.ringstore.storage.RingListStore;
import com.lansavik.module.ringstore.storage.RingPaths;
import com.lansavik.module.ringstore.storage.RingPlayer;
import com.lansavik.module.ringstore.task.RingLoadTask;
import com.lansavik.modules.file.model.FileEntry;

import java.io.File;
import java.util.ArrayList;

import z.hol.model.SimpleFile;
import z.hol.net.download.file.FileDownloadTask;

public class RingManager {
    /**
     * Only one load runs at a time; startLoad cancels the previous task before starting a new one.
     */
    private static RingLoadTask loadTask;

    public static void startLoad(ArrayList<SimpleFile> mlist) {
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
            loadTask = null;
        }
        loadTask = new RingLoadTask(mlist);
        loadTask.start();
    }

    /**
     * 获取云端列表的状态
     */
    public static synchronized ArrayList<FileEntry> resolveLocal(ArrayList<FileEntry> remoteList) {
        if (remoteList != null && !remoteList.isEmpty()) {
            for (int i = 0; i < remoteList.size(); i++) {
                FileEntry local = findLocalMatch(remoteList.get(i));
                if (local != null) {
                    remoteList.set(i, local);
                } else {
                    remoteList.get(i).setFileSavePath(null);
                }
            }
        }
        return remoteList;
    }

    private static synchronized FileEntry findLocalMatch(FileEntry remoteFile) {
        ArrayList<FileEntry> localList = RingListStore.getCachedList();
        if (localList != null && localList.size() > 0) {
            for (int i = 0; i < localList.size(); i++) {
                FileEntry local = localList.get(i);
                // Skips null entries or names; a remote entry with a null name never matches, so
                // the lookup returns null.
                if (local == null || local.getName() == null) {
                    continue;
                }
                if (local.getName().equalsIgnoreCase(remoteFile.getName())) {
                    return local;
                }
            }
        }
        return null;
    }

    /**
     * 获取已经下载的铃声个数
     */
    public static int getLocalCount() {
        return RingListStore.countRingFiles();
    }

    /**
     * 复制一份新的铃声数据
     */
    public static FileEntry copyRing(FileEntry entry) {
        FileEntry ring = new FileEntry();
        ring.setSubId(entry.getSubId());
        ring.setInt1Value(entry.getInt1());
        ring.setData1Value(entry.getData1());
        ring.setData2Value(entry.getData2());
        ring.setName(entry.getName());
        ring.setSize(entry.getSize());
        ring.setUrl(entry.getUrl());
        // Save path is ringDir/name.extension, with the extension taken after the URL's last dot;
        // name Bell and a URL ending a.mp3 give ringDir/Bell.mp3.
        ring.setFileSavePath(RingPaths.ringDir + File.separator + entry.getName() + "." + RingListStore.getExtension(entry.getUrl()));
        Logger.getDefaultLogger().info("setRingSavedPath: " + entry.getName() + ", " + entry.getFileSavePath());
        return ring;
    }

    /**
     * 下载成功后的处理
     */
    public static boolean onDownloaded(FileDownloadTask downloadTask) {
        SimpleFile file = downloadTask.getSimpeFile();
        FileEntry ringInfo = new FileEntry(file);
        return RingListStore.addRing(ringInfo);
    }

    /**
     * 标记当前已选中项
     */
    public static ArrayList<FileEntry> markSelected(FileEntry selectedEntry, ArrayList<FileEntry> localList) {
        if (selectedEntry == null || localList == null || localList.isEmpty()) {
            return localList;
        }
        for (int i = 0; i < localList.size(); i++) {
            FileEntry ringInfo = localList.get(i);
            // Matching is by save path, case-insensitive. Exactly the matching entries are checked
            // and all others unchecked, so a selected entry with a null path clears every check.
            if (selectedEntry.getFileSavePath() != null && selectedEntry.getFileSavePath().equalsIgnoreCase(ringInfo.getFileSavePath())) {
                ringInfo.setChecked(true);
            } else {
                ringInfo.setChecked(false);
            }
        }
        return localList;
    }

    /**
     * 添加默认铃声项
     */
    public static ArrayList<FileEntry> addDefaultRing(Context context, ArrayList<FileEntry> localList) {
        FileEntry defaultRing = new FileEntry();
        defaultRing.setName(context.getString(AppStoreResourceIds.ring_store_ring_default));
        // An empty save path lets markSelected match this entry when the selected ring also has an
        // empty path.
        defaultRing.setFileSavePath("");
        if (localList == null || localList.isEmpty()) {
            localList = new ArrayList<FileEntry>();
            localList.add(0, defaultRing);
        } else {
            // Checked by name, so repeated calls do not insert a second default at the head.
            if (!localList.get(0).getName().equals(defaultRing.getName())) {
                localList.add(0, defaultRing);
            }
        }
        return localList;
    }

    public static void togglePlayback(FileEntry entry) {
        if (entry != null) {
            // Pressing the same ring while it plays stops it; in any other case it starts, and
            // play itself stops the previous ring first.
            if (RingPlayer.getInstance().isPlayingPath(entry.getFileSavePath())) {
                RingPlayer.getInstance().stop();
            } else {
                RingPlayer.getInstance().play(entry.getFileSavePath());
            }
        }
    }

    public static void stopPlayback() {
        RingPlayer.getInstance().stop();
    }

    public static void release() {
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
        loadTask = null;
        RingListStore.clearCache();
        RingPlayer.getInstance().release();
    }
}
