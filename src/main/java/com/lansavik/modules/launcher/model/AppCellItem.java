package com.lansavik.modules.launcher.model;

public class AppCellItem extends ShortCutCellItem {

    public AppCellItem() {
        setCellType(CellTypes.withFlags(0));
    }

    public static String toAppIconUri(String packageName) {
        return "app_icon://pkg/" + packageName;
    }

    public static String getIconName(String packageName) {
        return toAppIconUri(packageName);
    }

    public static String toIconRes(String packageName) {
        return toAppIconUri(packageName);
    }
}
