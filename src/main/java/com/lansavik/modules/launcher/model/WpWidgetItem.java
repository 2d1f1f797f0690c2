package com.lansavik.modules.launcher.model;

public class WpWidgetItem extends CellItem {

    public static String assetIconUri(String fileName) {
        return "file:///android_asset/icon/" + fileName;
    }

    public WpWidgetItem(CellItem item) {
        super(item);
    }

    public WpWidgetItem() {
    }
}
