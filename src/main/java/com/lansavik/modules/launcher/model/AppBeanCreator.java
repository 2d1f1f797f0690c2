/*
 * Parcelable creator for AppBean: it builds each AppBean by handing the Parcel to AppBean's Parcel
 * constructor, and it allocates typed AppBean arrays when the framework asks for them.
 */
package com.lansavik.modules.launcher.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AppBeanCreator implements Parcelable.Creator {
    AppBeanCreator() {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return this.parseAppBean(source);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newAppBeanArray(size);
    }

    public AppBean parseAppBean(Parcel source) {
        return new AppBean(source);
    }

    public AppBean[] newAppBeanArray(int size) {
        return new AppBean[size];
    }
}
