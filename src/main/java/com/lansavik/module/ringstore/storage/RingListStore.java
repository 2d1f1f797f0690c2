/*
 * Keeps the list of downloaded rings in a static in-memory cache and mirrors it to a JSON file,
 * cache.dat, inside the ring directory. refreshLocalRings rebuilds the cache from the ring files
 * actually on disk. It takes each file's details from cache.dat, then from a supplied remote list,
 * then from the file itself. addRing appends one entry and rewrites the JSON file from the whole
 * cache. Disk access first passes isStorageReady, which also creates the ring directory when
 * missing; clearCache leaves the cache null until the next refresh or add.
 */
package com.lansavik.module.ringstore.storage;

import android.text.TextUtils;

import com.lansavik.general.AppStorage;
import com.lansavik.baseui.util.TextStreams;
import com.lansavik.logging.Logger;
import com.lansavik.modules.file.model.FileEntry;
import com.lansavik.modules.file.model.FileInfoJson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import z.hol.gq.GsonQuick;
import z.hol.model.SimpleFile;
import z.hol.utils.file.FileUtilsEx;

public class RingListStore {
    private static ArrayList<FileEntry> cachedList = new ArrayList<FileEntry>();

    /**
     * Returns the live list, not a copy, so clearCache also empties a list a caller still holds;
     * returns null after clearCache.
     */
    public static synchronized ArrayList getCachedList() {
        return cachedList;
    }

    /**
     * 已经下载的铃声信息，云端的状态被更新
     */
    public static synchronized ArrayList<FileEntry> refreshLocalRings(ArrayList<SimpleFile> remoteToResolve) {
        // The result has one entry per supported file on disk, in directory listing order; with no
        // files or no storage it is empty.
        ArrayList<FileEntry> localList = new ArrayList<FileEntry>();
        ArrayList<String> fileNames = listRingFileNames();
        if (fileNames != null && !fileNames.isEmpty()) {
            ArrayList<FileEntry> fromCache = RingListStore.readCacheFile();
            for (int i = 0; i < fileNames.size(); i++) {
                String fileName = fileNames.get(i);
                FileEntry cached = findByName(fromCache, fileName);
                if (cached == null) {
                    cached = findByName(remoteToResolve, fileName);
                }
                if (cached == null) {
                    cached = createRingFromFile(fileName);
                }
                localList.add(cached);
            }
        }
        // The cache is replaced wholesale, so cached entries whose files are gone drop out.
        RingListStore.cachedList = localList;
        Logger.getDefaultLogger().info("mCacheLocalList length is " + cachedList.size());
        return localList;
    }

    private static FileEntry findByName(ArrayList<? extends SimpleFile> fromCache, String fileName) {
        // Compares the file name without its extension (Bell.mp3 as Bell) against a FileEntry's
        // name or md5, or against a SimpleFile's name.
        String nameWithoutExt = stripExtension(fileName);
        if (fromCache != null && !fromCache.isEmpty()) {
            for (Object obj : fromCache) {
                if (obj instanceof FileEntry) {
                    if (nameWithoutExt.equalsIgnoreCase(((FileEntry) obj).getName())
                            || nameWithoutExt.equalsIgnoreCase(((FileEntry) obj).getMd5())) {
                        return (FileEntry) obj;
                    }
                } else {
                    if (nameWithoutExt.equalsIgnoreCase(((SimpleFile) obj).getName())) {
                        // A plain SimpleFile match is wrapped in a new FileEntry.
                        return new FileEntry((SimpleFile) obj);
                    }
                }
            }
        }
        return null;
    }

    private static FileEntry createRingFromFile(String fileName) {
        FileEntry ringInfo = new FileEntry();
        ringInfo.setName(stripExtension(fileName));
        ringInfo.setFileSavePath(RingPaths.ringDir + File.separator + fileName);
        File file = new File(ringInfo.getFileSavePath());
        // Size stays unset when the file is missing.
        if (file.exists()) {
            ringInfo.setSize(file.length());
        }
        return ringInfo;
    }

    public static synchronized ArrayList<FileEntry> readCacheFile() {
        // Returns null when storage is unavailable or reading fails, and an empty list when
        // cache.dat does not exist yet or holds no text.
        ArrayList<FileEntry> out = null;
        if (!isStorageReady()) {
            return null;
        }
        out = new ArrayList<FileEntry>();
        File dbFile = new File(RingPaths.cacheFile);
        if (!dbFile.exists()) {
            return out;
        }
        try {
            String text = FileUtilsEx.readTextFile(dbFile, 0, null);
            if (!TextUtils.isEmpty(text)) {
                ArrayList<FileInfoJson> records = (ArrayList<FileInfoJson>) GsonQuick.toList(text, FileInfoJson.class);
                if (records != null && !records.isEmpty()) {
                    for (int i = 0; i < records.size(); i++) {
                        FileEntry e = new FileEntry();
                        e.fillFrom(records.get(i));
                        out.add(e);
                        Logger.getDefaultLogger().verbose("cache.dat:" + e.getName() + " , " + e.getFileSavePath());
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            out = null;
        }
        return out;
    }

    public static ArrayList<String> listRingFileNames() {
        // Returns null when storage is unavailable or the directory lists nothing. Otherwise it
        // returns a list, possibly empty, of names with a supported extension, compared
        // case-insensitively, excluding cache.dat.
        ArrayList<String> out = null;
        if (isStorageReady()) {
            File dir = new File(RingPaths.ringDir);
            String[] files = dir.list();
            if (files != null && files.length > 0) {
                out = new ArrayList<String>();
                for (int i = 0; i < files.length; i++) {
                    String ext = getExtension(files[i]);
                    if (isSupportedExtension(ext)) {
                        if (!files[i].equalsIgnoreCase("cache.dat")) {
                            out.add(files[i]);
                        }
                    }
                }
            }
        }
        return out;
    }

    public static int countRingFiles() {
        if (isStorageReady()) {
            ArrayList<String> ringFiles = listRingFileNames();
            return ringFiles == null ? 0 : ringFiles.size();
        }
        return 0;
    }

    private static String stripExtension(String fileName) {
        // Cuts at the last dot: a.b.mp3 gives a.b; names with no dot are returned unchanged.
        if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
            return fileName.substring(0, fileName.lastIndexOf("."));
        }
        return fileName;
    }

    private static boolean isSupportedExtension(String ext) {
        if(RingPaths.supportedExtensions != null) {
            for (int i = 0; i < RingPaths.supportedExtensions.length; i++) {
                if (RingPaths.supportedExtensions[i].equalsIgnoreCase(ext)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getExtension(String fileName) {
        if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
            // Returns the text after the last dot: a.b.mp3 gives mp3, "name." gives an empty
            // string, and no dot gives null.
            int pos = fileName.lastIndexOf(".");
            return fileName.substring(pos + 1);
        }
        return null;
    }

    private static boolean isStorageReady() {
        if (AppStorage.isStorageAvailable()) {
            // note: 下面保存、读取铃声文件的时候，都必须先判断关键目录是否可用
            File dir = new File(RingPaths.ringDir);
            // mkdir creates only the ring directory itself, so this returns false when its parent
            // does not exist.
            if (dir.exists() || dir.mkdir()) {
                return true;
            }
        }
        return false;
    }

    private static boolean ensureCacheFile() {
        if (!isStorageReady()) {
            return false;
        }
        File dbFile = new File(RingPaths.cacheFile);
        try {
            // True if the file exists or is newly created empty; creation errors are printed and
            // give false.
            if (dbFile.exists() || dbFile.createNewFile()) {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static synchronized boolean addRing(FileEntry entry) {
        if (!ensureCacheFile()) {
            return false;
        }
        ArrayList<FileEntry> cache = getCachedList();
        // The cache is null after clearCache, so a fresh list is started.
        if (cache == null) {
            cache = new ArrayList<FileEntry>();
        }
        cache.add(entry);
        RingListStore.cachedList = cache;
        // Persists the whole list, not just the new entry; the return value reports only whether
        // that write succeeded.
        return saveCache(cachedList);
    }

    public static synchronized boolean saveCache(ArrayList<FileEntry> entries) {
        ArrayList<FileInfoJson> out = new ArrayList<FileInfoJson>();
        for (FileEntry e : entries) {
            // Each record is built from an empty entry and then filled field by field; subId is
            // stored as its string form.
            FileInfoJson item = new FileInfoJson(Objects.requireNonNull(new FileEntry()));
            item.itemId = String.valueOf(e.getSubId());
            item.itemName = e.getName();
            item.price = e.getPrice();
            item.md5 = e.getMd5();
            item.savePath = e.getFileSavePath();
            item.cover = e.getCover();
            item.size = e.getSize();
            out.add(item);
        }
        String text = GsonQuick.getGson().toJson(out);
        // False when serialisation yields empty text or the write fails.
        return !TextUtils.isEmpty(text) && TextStreams.writeText(
                new File(RingPaths.cacheFile), text);
    }

    public static synchronized void clearCache() {
        if (cachedList != null) {
            cachedList.clear();
        }
        cachedList = null;
    }
}
