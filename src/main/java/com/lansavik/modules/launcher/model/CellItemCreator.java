/*
 * Parcelable creator paired with CellItem.writeToParcel. parseCellItem reads the fields back in
 * exactly the written order into a new CellItem. The intent and each bitmap are rebuilt only when
 * the int before them is 1. Fields that writeToParcel skips keep the no-arg constructor's values,
 * and a null Parcel yields null rather than an exception.
 */
package com.lansavik.modules.launcher.model;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

final class CellItemCreator implements Parcelable.Creator {
    CellItemCreator() {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return this.parseCellItem(source);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newCellItemArray(size);
    }

    public CellItem parseCellItem(Parcel source) {
        CellItem item = null;
        if(source != null) {
            item = new CellItem();
            item.cellId = source.readInt();
            item.title = source.readString();
            item.appName = source.readString();
            item.subtitle = source.readString();
            item.tag = source.readString();
            // This int is the marker writeToParcel places before the intent; any value other than
            // 1 leaves intent null and reads no intent data.
            int n = source.readInt();
            if(n == 1) {
                item.intent = Intent.CREATOR.createFromParcel(source);
            }

            item.cellX = source.readInt();
            item.cellY = source.readInt();
            item.spanX = source.readInt();
            item.spanY = source.readInt();
            item.cellType = source.readInt();
            // Replaces the -1 that the no-arg constructor put in container.
            item.container = source.readInt();
            item.widgetId = source.readInt();
            item.gravity = source.readInt();
            item.textColor = source.readInt();
            item.backColor = source.readInt();
            item.packedColor = source.readInt();
            item.iconType = source.readInt();
            // The same marker variable is reused for the two bitmaps, and each bitmap is read only
            // when its own marker is 1.
            n = source.readInt();
            if(n == 1) {
                item.icon = Bitmap.CREATOR.createFromParcel(source);
            }

            n = source.readInt();
            if(n == 1) {
                item.icon2 = Bitmap.CREATOR.createFromParcel(source);
            }

            item.iconRes = source.readString();
        }

        return item;
    }

    public CellItem[] newCellItemArray(int size) {
        return new CellItem[size];
    }
}
