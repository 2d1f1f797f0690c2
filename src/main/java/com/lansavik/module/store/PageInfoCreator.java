/*
 * Rebuilds PageInfo from a parcel for its CREATOR field, reading the title, class name and bundle
 * in the order writeToParcel writes them. It also makes typed arrays for array extras.
 */
package com.lansavik.module.store;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

final class PageInfoCreator implements Parcelable.Creator<PageInfo> {
    @Override
    public PageInfo createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public PageInfo[] newArray(int size) {
        return newPageInfoArray(size);
    }

    public PageInfo readFromParcel(Parcel in) {
        String title = in.readString();
        String fragmentClass = in.readString();
        Bundle arguments = in.readBundle();
        return new PageInfo(title, fragmentClass, arguments);
    }

    public PageInfo[] newPageInfoArray(int size) {
        // Returns an array of the given size with every slot null until the parcel code fills it.
        return new PageInfo[size];
    }
}
