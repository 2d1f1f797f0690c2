/*
 * Describes one pager page: its title, the name of the fragment class to create, and that
 * fragment's arguments. It is Parcelable so that arrays of it can travel as intent extras to
 * CommonPagerActivity.
 */
package com.lansavik.module.store;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 页面信息
 */
public class PageInfo implements Parcelable {

    String title;
    String fragmentClass;
    Bundle arguments;

    public PageInfo(String title, String fragmentClass, Bundle arguments) {
        this.title = title;
        this.fragmentClass = fragmentClass;
        this.arguments = arguments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of title, class name and arguments must match the read order in
        // PageInfoCreator.readFromParcel.
        dest.writeString(title);
        dest.writeString(fragmentClass);
        dest.writeBundle(arguments);
    }

    public static final Creator<PageInfo> CREATOR = new PageInfoCreator();
}
