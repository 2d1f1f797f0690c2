/*
 * Wraps a launcher AppInfo as a search item and adds the sort key that LocalAppInfoComparator
 * orders by, the groups that PinyinMatcher receives and an optional ApplicationInfo. Only appInfo
 * and sortKey are written to a Parcel and rebuilt by CREATOR, so groups and applicationInfo are
 * null after a round trip.
 */
package com.lansavik.module.search.bean;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.os.Parcelable;

import com.lansavik.modules.launcher.model.AppInfo;

import java.util.List;

public class LocalAppInfo implements Parcelable, SearchItem {
    public AppInfo appInfo;
    private List<ContactGroup> groups;
    private ApplicationInfo applicationInfo;
    String sortKey;
    public static final Parcelable.Creator<LocalAppInfo> CREATOR = new LocalAppInfoCreator();

    public LocalAppInfo(AppInfo info) {
        this.appInfo = info;
    }

    public List<ContactGroup> getGroups() {
        return this.groups;
    }

    public void setGroups(List<ContactGroup> groups) {
        this.groups = groups;
    }

    public void setSortKey(String key) {
        this.sortKey = key;
    }

    public String getSortKey() {
        return this.sortKey;
    }

    public ApplicationInfo getApplicationInfo() {
        return this.applicationInfo;
    }

    public void setApplicationInfo(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order must match LocalAppInfoCreator.readAppInfo: first a one-element array holding
        // appInfo, then sortKey.
        parcel.writeArray(new Object[]{this.appInfo});
        parcel.writeString(this.sortKey);
    }

    @Override
    public String getTitle() {
        // Delegates to the wrapped AppInfo, which must not be null.
        return appInfo.title;
    }

    @Override
    public int getType() {
        return 1;
    }
}
