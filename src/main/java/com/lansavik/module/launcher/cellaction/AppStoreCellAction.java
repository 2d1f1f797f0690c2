/*
 * Starts the app-store cell's target and, when no intent can be started, picks a mode. Mode 2
 * opens the injected DiscoverProvider. Mode 0, or mode 2 with no provider, falls through to
 * LaunchAppCellAction's fallback chain. Any other value leaves the tap unhandled. The mode lives
 * in an IntervalData filled either by setConfig or by AppStoreLoadThread reading the "appstore"
 * key through ConfigFetcher. Every access to appStoreState and loadThread synchronizes on this
 * instance, the same monitor the load thread takes.
 */
package com.lansavik.module.launcher.cellaction;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;

import com.lansavik.general.config.ConfigFetcher;
import com.lansavik.general.utils.IntervalData;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.modules.discover.DiscoverProvider;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.wp8.ProductConfig;

import java.util.HashMap;

import z.hol.general.CC;

public class AppStoreCellAction extends LaunchAppCellAction {

    @Inject(moduleName = "AppStore")
    private DiscoverProvider appStore;

    private CC lock = new CC();

    IntervalData<Integer> appStoreState;

    private AppStoreLoadThread loadThread;

    private ConfigFetcher configCache;

    public AppStoreCellAction(Activity activity, AppLaunchAction defaultHandler) {
        super(activity, defaultHandler);
        ModuleOperator.injectFields(this);
        // Interval of 60 × 60 × 1000 = 3,600,000 ms, one hour, for the cached mode.
        appStoreState = new IntervalData<Integer>(60 * 60 * 1000L);
    }

    @Override
    public boolean handle(CellItem item, int cellItemTypeId, CellView cell, Rect sourceBounds) {
        boolean res = false;
        // launchItem is tried first, so a cell with a startable intent or package name never
        // consults the mode at all.
        if (launchItem(item, sourceBounds)) {
            res = true;
        } else {
            int mode = resolveMode();
            if (mode == 2) {
                if (appStore != null) {
                    res = true;
                    appStore.openDiscover(getActivity());
                } else {
                    // Without a DiscoverProvider, mode 2 degrades to 0 so the tap still reaches
                    // the default launch path below.
                    mode = 0;
                }
            }

            // Any mode other than 0 or 2 skips this branch and leaves res false, reporting the tap
            // as unhandled.
            if (mode == 0) {
                res = super.handle(item, cellItemTypeId, cell, sourceBounds);
            }
        }
        return res;
    }

    /**
     * A cached value is returned immediately; only on a miss does fetchMode block briefly for a
     * background read.
     */
    private int resolveMode() {
        Integer mode = getCachedData();
        if (mode != null) {
            return mode;
        }

        return fetchMode();
    }

    private Integer getCachedData() {
        synchronized (this) {
            return appStoreState.getData();
        }
    }

    /**
     * At most one load thread runs at a time: a new one starts only when none exists or the
     * previous one has terminated. The caller waits up to 500 ms; if nothing is cached by then it
     * gets 0, while the thread keeps running and fills the cache for a later tap.
     */
    private int fetchMode() {
        AppStoreLoadThread thread;
        synchronized (this) {
            if (loadThread == null || loadThread.getState() == Thread.State.TERMINATED) {
                loadThread = new AppStoreLoadThread(this);
                loadThread.start();
            }
            // The thread reference is copied under the lock so the join below targets this thread
            // even if loadThread is replaced meanwhile.
            thread = loadThread;
        }
        try {
            thread.join(500L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Integer mode = getCachedData();
        return mode != null ? mode : 0;
    }

    /**
     * Runs on AppStoreLoadThread. configCache is created once, and the config is read on every
     * call. A missing, empty or non-numeric value returns 0.
     */
    final int readCachedMode() {
        if (configCache == null) {
            configCache = new ConfigFetcher(getActivity(), ProductConfig.productId, true);
        }
        String v = configCache.fetch().get("appstore");
        if (!TextUtils.isEmpty(v)) {
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Parses "appstore" the same way readCachedMode does: a missing, empty or non-numeric value
     * stores 0, and a null map changes nothing. Example: {"appstore":"2"} stores 2, so the next
     * tap that cannot launch anything opens the discover screen.
     */
    public void setConfig(HashMap<String,String> config) {
        if (config != null) {
            String v = config.get("appstore");
            int mode = 0;
            if (!TextUtils.isEmpty(v)) {
                try {
                    mode = Integer.parseInt(v);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            synchronized (this) {
                appStoreState.setData(mode);
            }
        }
    }
}
