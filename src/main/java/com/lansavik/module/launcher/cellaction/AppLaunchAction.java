/*
 * Handles a tap on a cell by fetching the launch targets registered for the cell's tag and
 * starting the first one that resolves to an intent and starts without throwing. handle drives the
 * flow: launchFirstMatch walks the list from findLaunchTargets. Only after a successful start is
 * the winning target written back into the item and notifyLauncher called. When nothing starts,
 * the item is left untouched and the tap counts as unhandled.
 */
package com.lansavik.module.launcher.cellaction;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;

import com.lansavik.module.launcher.WpLauncher;
import com.lansavik.module.launcher.special.LaunchTarget;
import com.lansavik.module.launcher.special.SpecialManager;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.modules.launcher.model.CellItem;

import java.net.URISyntaxException;
import java.util.List;

/**
 * 根据TAG字段查找到对应的应用进行启动
 */
public class AppLaunchAction extends BaseCellAction {

    public AppLaunchAction(Activity activity) {
        super(activity);
    }

    /**
     * Returns false for an empty tag or when no target started. On success, a package target is
     * stored as the item's subtitle and any other target as its intent string.
     */
    @Override
    public boolean handle(CellItem item, int dropPosition, CellView data, Rect pos) {
        boolean handled = false;
        String tag = item.getTag();
        if (!TextUtils.isEmpty(tag)) {
            LaunchTarget type = launchFirstMatch(pos, tag);
            if (type != null) {
                if (type.isPackage()) {
                    item.setSubtitle(type.launch);
                } else {
                    item.setIntent(type.launch);
                }
                notifyLauncher(item);
                handled = true;
            }
        }

        return handled;
    }

    /**
     * 寻找到第一个匹配的应用并且启动起来
     */
    private LaunchTarget launchFirstMatch(Rect pos, String tag) {
        // Null is returned when the list is null or empty, or when every entry failed.
        LaunchTarget target = null;
        List<LaunchTarget> types = findLaunchTargets(tag);
        if (types != null && !types.isEmpty()) {
            Activity activity = getActivity();
            // Targets are tried in list order. Null entries, entries that give no intent and
            // entries whose start throws are skipped, so a later entry can still win.
            for (LaunchTarget type : types) {
                if (type != null) {
                    Intent intent = null;
                    if (type.isPackage()) {
                        intent = LaunchAppCellAction.getLaunchIntent(activity, type.launch);
                    } else {
                        // A non-package target is parsed as an intent URI. A malformed URI leaves
                        // intent null and the entry is skipped.
                        try {
                            intent = Intent.parseUri(type.launch, 0);
                        } catch (URISyntaxException e) {
                        }
                    }
                    if (intent != null) {
                        // The tapped cell's bounds become the intent's source bounds only when the
                        // caller passed them.
                        if (pos != null) {
                            intent.setSourceBounds(pos);
                        }
                        try {
                            activity.startActivity(intent);
                            target = type;
                            break;
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }

        return target;
    }

    /**
     * 根据TAG在特殊管理者中找到应用。
     */
    public List<LaunchTarget> findLaunchTargets(String tag) {
        return SpecialManager.getInstance(getActivity()).getLaunches(tag);
    }

    /**
     * 通知启动器处理该Cell
     */
    private void notifyLauncher(CellItem item) {
        Activity activity = getActivity();
        // Only a WpLauncher host has the item deleted. In any other activity, the update made in
        // handle stands alone.
        if (activity instanceof WpLauncher) {
            WpLauncher launcher = (WpLauncher) activity;
            launcher.deleteItem(item);
        }
    }
}
