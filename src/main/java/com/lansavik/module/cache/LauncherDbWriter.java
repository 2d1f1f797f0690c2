/*
 * Moves theme settings and desktop cells between a ThemeData and the launcher's live state.
 * readFromData copies values from the two injected "configure" providers into the theme's desktop
 * and app-list configs. writeToData pushes a theme's configs back into those providers. saveCells
 * replaces every row under CellColumns.CONTENT_URI with the theme's cells. ThemeLoader calls
 * readFromData before saving a package, and writeToData followed by saveCells after loading one.
 */
package com.lansavik.module.cache;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;

import com.lansavik.general.utils.BitmapUtils;
import com.lansavik.logging.Logger;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.apps.AppDisplayConfig;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.launcher.model.AppConfig;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.model.DesktopConfig;
import com.lansavik.modules.launcher.model.FolderItem;
import com.lansavik.modules.launcher.model.ScreenLockConfig;
import com.lansavik.modules.launcher.registry.CellColumns;

import java.util.ArrayList;
import java.util.List;

class LauncherDbWriter {
    /**
     * Both providers are set by ModuleOperator.injectFields in the constructor. If either is left
     * null, readFromData and writeToData return without changing anything.
     */
    @Inject(moduleName = "configure")
    AppPreferences desktopConfigProvider;
    @Inject(moduleName = "configure")
    AppDisplayConfig screenConfigProvider;

    LauncherDbWriter() {
        ModuleOperator.injectFields(this);
    }

    /**
     * Overwrites the desktop and app-list fields of themeData in place, so the same ThemeData then
     * carries the live settings into the package serializers.
     */
    void readFromData(ThemeData themeData, Context context) {
        DesktopConfig desktopConfig = themeData.desktopConfig;
        AppConfig screenConfig = themeData.screenConfig;
        ScreenLockConfig lockConfig = themeData.lockConfig;

        if (desktopConfigProvider == null || screenConfigProvider == null) {
            return;
        }
        desktopConfig.themeColor = desktopConfigProvider.getHomeScreen();
        desktopConfig.cellCount = desktopConfigProvider.getColumnCount();
        desktopConfig.cellGap = desktopConfigProvider.getRowCount();
        desktopConfig.cellAlpha = desktopConfigProvider.getDefaultPage();
        desktopConfig.cellFgAlpha = desktopConfigProvider.getSortType();
        desktopConfig.cellTextAlpha = desktopConfigProvider.getDisplayMode();
        // Boolean settings are kept as 1 or 0 in int fields. writeToData turns them back with ==
        // 1, so any other number reads as false.
        desktopConfig.cellBackAlpha = desktopConfigProvider.isAnimationEnabled() ? 1 : 0;
        desktopConfig.lockLauncher = desktopConfigProvider.isSearchVisible();
        desktopConfig.animationSwitch = desktopConfigProvider.isAutoRotate() ? 1 : 0;
        // scaleAllowed and screenOrientation get fixed values instead of provider values.
        desktopConfig.scaleAllowed = 1;
        desktopConfig.desktopBackground = desktopConfigProvider.getDensity();
        desktopConfig.cellBorder = desktopConfigProvider.isShowBadge();
        desktopConfig.screenOrientation = 0;

        // application config
        screenConfig.appListStyle = screenConfigProvider.getPageIndex();
        screenConfig.appSort = screenConfigProvider.getRowCount();
        screenConfig.appBgAlpha = screenConfigProvider.getIconSize();
        screenConfig.appFgAlpha = screenConfigProvider.getTheme();
        screenConfig.appIconColor = screenConfigProvider.getColumnCount();
        screenConfig.appIndexEnable = screenConfigProvider.isSearchEnabled();
        screenConfig.showAppIcons = screenConfigProvider.isAnimated();
        screenConfig.themeTextColor = screenConfigProvider.getSortOrder();
    }

    void writeToData(ThemeData themeData, Context context) {
        DesktopConfig desktopConfig = themeData.desktopConfig;
        AppConfig screenConfig = themeData.screenConfig;

        if (desktopConfigProvider == null || screenConfigProvider == null) {
            return;
        }

        // 桌面设置
        if (desktopConfig.themeColor == 0) {
            // A zero themeColor counts as unset and is replaced by a fixed default. The default is
            // also written into themeData itself.
            desktopConfig.themeColor = 0xff1ba0e1;
        }
        desktopConfigProvider.setRowCount(desktopConfig.themeColor);
        desktopConfigProvider.setHomeScreen(desktopConfig.cellCount);
        desktopConfigProvider.setDefaultPage(desktopConfig.cellGap);
        desktopConfigProvider.setDensity(desktopConfig.cellAlpha);
        desktopConfigProvider.setDisplayMode(desktopConfig.cellFgAlpha);
        desktopConfigProvider.setSortType(desktopConfig.cellTextAlpha);
        desktopConfigProvider.setAnimationEnabled(desktopConfig.cellBackAlpha == 1);
        desktopConfigProvider.setSearchVisible(desktopConfig.lockLauncher);
        desktopConfigProvider.setAutoRotate(desktopConfig.animationSwitch == 1);
        desktopConfigProvider.setColumnCount(desktopConfig.desktopBackground);
        desktopConfigProvider.setShowBadge(desktopConfig.cellBorder);

        // 应用列表设置
        if (screenConfig.themeTextColor == 0) {
            // A zero themeTextColor is derived from desktopBackground by inverting its bits and
            // forcing the top byte to 0xff. For example, 0x00123456 inverts to 0xFFEDCBA9, and the
            // OR leaves 0xFFEDCBA9.
            screenConfig.themeTextColor = 0xff000000 | (~desktopConfig.desktopBackground);
        }
        screenConfigProvider.setPageIndex(screenConfig.appListStyle);
        screenConfigProvider.setRowCount(screenConfig.appSort);
        screenConfigProvider.setColumnCount(screenConfig.appIconColor);
        screenConfigProvider.setTheme(screenConfig.appBgAlpha);
        screenConfigProvider.setIconSize(screenConfig.appFgAlpha);
        screenConfigProvider.setShowHidden(screenConfig.appIndexEnable);
        screenConfigProvider.setSortOrder(screenConfig.themeTextColor);
        screenConfigProvider.setShowSystemApps(screenConfig.showAppIcons);
    }

    void saveCells(List<CellItem> cells, Context context) {
        ContentResolver resolver = context.getContentResolver();
        // Every existing row is deleted first, so afterwards the table holds only the cells passed
        // in. An empty list leaves it with no rows.
        resolver.delete(CellColumns.CONTENT_URI, null, null);
        List<ContentValues> list = new ArrayList<>(cells.size());
        for (CellItem item : cells) {
            if (Logger.isEnabled()) {
                ThemeLoader.getLogger().debug(item.getClass().getSimpleName() + ":" + item);
            }
            if (item instanceof FolderItem) {
                ContentValues values = toContentValues(item);
                // A folder is inserted alone so that the row id parsed from the returned URI is
                // stored with setCellId before assignContainerToChildren runs. Its children then
                // join the batch, while the folder row is written only by this insert.
                item.setCellId((int) ContentUris.parseId(resolver.insert(CellColumns.CONTENT_URI, values)));
                ((FolderItem) item).assignContainerToChildren();
                List<CellItem> children = item.getChildren();
                if (children != null && !children.isEmpty()) {
                    for (CellItem child : children) {
                        list.add(toContentValues(child));
                    }
                }
            } else {
                list.add(toContentValues(item));
            }
        }
        // All non-folder cells and all folder children go into one bulkInsert after the loop.
        ContentValues[] values = new ContentValues[list.size()];
        resolver.bulkInsert(CellColumns.CONTENT_URI, list.toArray(values));
    }

    /**
     * Builds one row keyed by fixed column names of the cell table. The keys must match those
     * columns.
     */
    ContentValues toContentValues(CellItem item) {
        ContentValues values = new ContentValues();
        values.put("title", item.getTitle());
        values.put("appName", item.getAppName());
        values.put("appPkg", item.getSubtitle());
        values.put("specialId", item.getTag());
        values.put("intent", item.getIntentUri());
        values.put("cellX", item.getCellX());
        values.put("cellY", item.getCellY());
        values.put("spanX", item.getSpanX());
        values.put("spanY", item.getSpanY());
        values.put("cellType", item.getCellType());
        values.put("container", item.getContainer());
        values.put("widgetId", item.getWidgetId());
        values.put("gravity", item.getGravity());
        values.put("textColor", item.getTextColor());
        // Visible cells store a null backColor, and hidden ones store getBackColor().
        if (item.isVisible()) {
            values.putNull("backColor");
        } else {
            values.put("backColor", item.getBackColor());
        }
        values.put("alpha", item.getPackedColor());
        values.put("iconType", item.getIconType());
        Bitmap bitmap = item.getIcon();
        // Icon columns are omitted, not set to null, when the bitmap is null.
        if (bitmap != null) {
            values.put("icon", BitmapUtils.flattenBitmap(bitmap));
        }
        bitmap = item.getIcon2();
        if (bitmap != null) {
            values.put("icon2", BitmapUtils.flattenBitmap(bitmap));
        }
        values.put("iconRes", item.getIconRes());
        values.put("showTitle", item.getEnabled());
        values.put("data1", item.getContentId());
        values.put("data2", item.getExtra());
        values.put("data3", item.getExtraData());
        return values;
    }
}
