package com.lansavik.modules.launcher.model;

public class ShortCutCellItem extends CellItem {
    /**
     * The name is appended as-is, without any escaping.
     */
    public static String toShortcutUri(String name) {
        return "data_file:///shortcut/" + name;
    }
}
