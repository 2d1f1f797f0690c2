/*
 * Keeps a shared map from fontId to download status, filled by FontDownloadEvent posts that arrive
 * from the Otto bus. registerBus subscribes only when the map already has entries, and
 * getProgressMap hands the same live map to adapters. When the last entry is removed, the tracker
 * leaves the bus and drops its static instance, so the next getInstance starts over with an empty
 * map.
 */
package com.lansavik.module.fontmarket;

import android.support.annotation.NonNull;

import com.squareup.otto.Subscribe;
import com.lansavik.general.utils.BusProvider;
import com.lansavik.logging.Logger;

import java.util.HashMap;

/**
 * 字体下载进度追踪器
 */
public class FontDownloadTracker {

    /**
     * Created lazily by getInstance and set back to null by unregisterBus.
     */
    static FontDownloadTracker instance;
    private HashMap<String, Integer> progressMap;
    private boolean registered = false;

    private FontDownloadTracker() {
    }

    public static FontDownloadTracker getInstance(){
        if (instance == null){
            instance = new FontDownloadTracker();
        }
        return instance;
    }

    /**
     * 注册事件总线.(待下载任务不为空且未注册时)
     */
    public void registerBus() {
        if (progressMap == null || progressMap.isEmpty() || registered) {
            return;
        }

        BusProvider.getInstance().register(this);
        registered = true;

        if (Logger.isEnabled()) {
            Logger.getDefaultLogger().info("register on otto");
        }
    }

    public void unregisterBus() {
        if (registered) {
            BusProvider.getInstance().unregister(this);
            registered = false;
            if (Logger.isEnabled()) {
                Logger.getDefaultLogger().info("unregister from otto");
            }
            FontDownloadTracker.instance = null;
        }
    }


    @Subscribe
    public void onDownloadEvent(FontDownloadEvent downloadEvent) {

        if (progressMap == null) progressMap = new HashMap<>();

        if (Logger.isEnabled()) {
            Logger.getDefaultLogger().debug("event = " + downloadEvent);
        }

        int progress = downloadEvent.status;
        String key = downloadEvent.fontId;
        // Status -2, -1 and 100 end tracking for the key, and any other value is stored; for
        // example, 40 is kept under the key until a 100 arrives for it.
        switch (progress) {
            case -2:
            case -1:
            case 100:
                progressMap.remove(key);
                if (progressMap.isEmpty()) {
                    unregisterBus();
                }
                break;
            default:
                progressMap.put(key, progress);
        }
    }

    @NonNull
    public HashMap<String, Integer> getProgressMap() {
        if (progressMap == null) {
            progressMap = new HashMap<>();
        }
        return progressMap;
    }
}
