/*
 * Maps cell item type ids to BaseCellAction handlers and routes cell taps to them. The constructor
 * registers a fixed table. One LaunchAppCellAction serves types 0, 1 and 17, and the app-store and
 * launch handlers share one AppLaunchAction fallback. dispatch looks the type up and lets the
 * handler decide. Unregistered types go to the launch handler, and a CellActionException is thrown
 * when that also fails. canDispatch answers from consumesTouch without running any handler.
 */
package com.lansavik.module.launcher.dispatch;

import com.lansavik.module.launcher.cellaction.CellActionException;
import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.util.SparseArrayCompat;

import com.lansavik.module.launcher.cellaction.AddFolderCellAction;
import com.lansavik.module.launcher.cellaction.AppLaunchAction;
import com.lansavik.module.launcher.cellaction.AppStoreCellAction;
import com.lansavik.module.launcher.cellaction.BaseCellAction;
import com.lansavik.module.launcher.cellaction.CleanerPluginCellAction;
import com.lansavik.module.launcher.cellaction.ConfigureCellAction;
import com.lansavik.module.launcher.cellaction.ContactCellAction;
import com.lansavik.module.launcher.cellaction.LaunchAppCellAction;
import com.lansavik.module.launcher.cellaction.LauncherMenuCellAction;
import com.lansavik.module.launcher.cellaction.NoopCellAction;
import com.lansavik.module.launcher.cellaction.SearchCellAction;
import com.lansavik.module.launcher.cellaction.ShuffleCellAction;
import com.lansavik.module.launcher.cellaction.ThemeCellAction;
import com.lansavik.module.launcher.cellaction.TorchCellAction;
import com.lansavik.module.launcher.cellaction.WallpaperCellAction;
import com.lansavik.module.launcher.cellaction.WidgetConfigureAction;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.modules.launcher.model.CellItem;

import java.util.HashMap;

/**
 * 图标处理调度器
 */
public class CellActionDispatcher {

    private Activity activity;
    /**
     * Keyed by type id with initial capacity 16, enough for the 15 registrations; ids such as 274
     * are sparse, so a sparse map fits better than a plain array.
     */
    private SparseArrayCompat<BaseCellAction> handlers;
    private LaunchAppCellAction launchHandler;
    private AppLaunchAction defaultHandler;
    private NoopCellAction noopHandler;
    /**
     * Kept as a field so setAppStoreConfig can reach the handler after construction.
     */
    private AppStoreCellAction appStoreHandler;

    public CellActionDispatcher(Activity activity) {
        this.activity = activity;
        handlers = new SparseArrayCompat<BaseCellAction>(16);
        initHandlers();
    }

    private void initHandlers() {
        // Created first because both launchHandler and appStoreHandler take it as their fallback.
        defaultHandler = new AppLaunchAction(activity);

        launchHandler = new LaunchAppCellAction(activity, defaultHandler);
        appStoreHandler = new AppStoreCellAction(activity, defaultHandler);
        noopHandler = new NoopCellAction(activity);

        // keys are cell item type ids
        registerHandler(9, new ThemeCellAction(activity));
        registerHandler(36, new WallpaperCellAction(activity));
        registerHandler(0, launchHandler);
        registerHandler(1, launchHandler);
        registerHandler(17, launchHandler);
        registerHandler(274, new ConfigureCellAction(activity));
        registerHandler(128, new SearchCellAction(activity));
        registerHandler(32, new TorchCellAction(activity));
        registerHandler(8, new LauncherMenuCellAction(activity));
        registerHandler(3, new AddFolderCellAction(activity));
        registerHandler(33, appStoreHandler);
        registerHandler(2, new WidgetConfigureAction(activity));
        registerHandler(40, new ShuffleCellAction(activity));
        registerHandler(41, new CleanerPluginCellAction(activity));
        registerHandler(37, new ContactCellAction(activity));
    }

    /**
     * Forwards to AppStoreCellAction.setConfig; a null map leaves the cached mode unchanged.
     */
    public void setAppStoreConfig(HashMap<String,String> config) {
        if (appStoreHandler != null) {
            appStoreHandler.setConfig(config);
        }
    }

    /**
     * Replaces any handler already registered for the type and returns the previous one, or null;
     * registering a new id also stops dispatch from sending that type to the launch fallback.
     */
    public BaseCellAction registerHandler(int cellItemType, BaseCellAction handler) {
        BaseCellAction old = handlers.get(cellItemType);
        handlers.put(cellItemType, handler);
        return old;
    }

    /**
     * 是否可以处理。
     * @param item 要处理的图标数据
     * @return 是否可以处理
     */
    public boolean canDispatch(CellItem item) {
        // Unregistered types count as dispatchable because dispatch falls back to the launch
        // handler. Example: type 8 maps to LauncherMenuCellAction, which returns false, so the
        // answer is true; type 37 maps to ContactCellAction, whose default is true, so the answer
        // is false.
        int cellItemType = item.getCellTypeId();
        BaseCellAction action = handlers.get(cellItemType);
        return action == null || !action.consumesTouch();
    }

    /**
     * 处理图标点击事件
     *
     * @param item 要处理的图标
     * @param cell 图标所在的 {@link com.lansavik.module.launcher.view.cell.CellView}
     *
     * @param sourceBounds 事件产生的在屏幕上的区域。具体参考 {@link android.content.Intent#setSourceBounds(android.graphics.Rect)}
     * @return 是否已处理
     */
    public boolean dispatch(CellItem item, CellView cell, Rect sourceBounds) throws CellActionException {
        // A null item is reported as a CellActionException rather than a NullPointerException.
        if (item == null) {
            throw new CellActionException("Cell item is null");
        }

        boolean handled = false;

        int cellItemTypeId = item.getCellTypeId();

        BaseCellAction action = handlers.get(cellItemTypeId);

        // An exception from a registered handler is logged and the tap reported as unhandled; it
        // is never rethrown to the caller.
        if (action != null) {
            try {
                handled = action.handle(item, cellItemTypeId, cell, sourceBounds);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (launchHandler.handle(item, cellItemTypeId, cell, sourceBounds)) {
            // try process unhandled events using default launch handler
            handled = true;
        } else {
            // Reached only for unregistered types whose item neither the launch handler nor its
            // fallback could handle.
            throw new CellActionException("can not match for item. " + item);
        }
        // False only when a registered handler returned false or threw.
        return handled;
    }
}
