/*
 * CellItem whose constructor sets cellType to type ID 2 plus the CellTypes flags, which is
 * 0x38002.
 */
package com.lansavik.modules.launcher.model;

public class WidgetCellItem extends CellItem {
    public WidgetCellItem() {
        setCellType(CellTypes.withFlags(2));
    }
}
