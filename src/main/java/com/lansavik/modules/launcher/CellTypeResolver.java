/*
 * Declares the lookups that turn widget providers, resolved activities and shortcut fields into
 * int cell type ids, plus adding a cell and checking whether a type id is valid.
 */
package com.lansavik.modules.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.ResolveInfo;

import com.lansavik.modules.launcher.model.CellItem;

public interface CellTypeResolver {

    int addCell(int type, CharSequence title, CellItem item);

    int getWidgetType(AppWidgetProviderInfo info);

    int getAppType(ResolveInfo info);

    int getShortcutType(String key, String name, String extra, int value);

    boolean isValidType(int type);

    int getTypeName(int type);
}
