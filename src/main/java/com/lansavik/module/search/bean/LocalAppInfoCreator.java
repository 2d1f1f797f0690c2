/*
 * Rebuilds a LocalAppInfo from a Parcel by reading the same two values, in the same order, that
 * LocalAppInfo.writeToParcel writes.
 */
package com.lansavik.module.search.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansavik.modules.launcher.model.AppInfo;

final class LocalAppInfoCreator implements Parcelable.Creator {

    public Object createFromParcel(Parcel in) {
        return readAppInfo(in);
    }

    public Object[] newArray(int size) {
        return newAppInfoArray(size);
    }

    public LocalAppInfo readAppInfo(Parcel parcel) {
        // The array is read with AppInfo's class loader so that its element can be unmarshalled;
        // element 0 is the wrapped AppInfo.
        Object[] data = parcel.readArray(AppInfo.class.getClassLoader());
        LocalAppInfo info = new LocalAppInfo((AppInfo) data[0]);
        info.sortKey = parcel.readString();
        return info;
    }

    public LocalAppInfo[] newAppInfoArray(int size) {
        return new LocalAppInfo[size];
    }
}
