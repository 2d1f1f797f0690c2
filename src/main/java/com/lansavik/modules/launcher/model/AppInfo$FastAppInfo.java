package com.lansavik.modules.launcher.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppInfo$FastAppInfo implements Parcelable {

    public static final Parcelable.Creator<AppInfo$FastAppInfo> CREATOR = new FastAppInfoCreator();
    public String className;
    public String intentUri;
    public String packageName;
    public int state;
    public String title;

    AppInfo$FastAppInfo() {
    }

    /**
     * A non-null info must have launchIntent and component set, or this throws
     * NullPointerException; null info gives state 0.
     */
    public AppInfo$FastAppInfo(AppInfo info) {
        if (info != null) {
            this.title = info.title;
            this.intentUri = info.launchIntent.toUri(0);
            this.packageName = info.packageName;
            this.className = info.component.getClassName();
            this.state = 1;
        } else
            state = 0;
    }

    /**
     * Only states above 1 count; the constructors here set just 0 or 1.
     */
    public boolean isReady() {
        return (state > 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.intentUri);
        dest.writeString(this.packageName);
        dest.writeString(this.className);
        dest.writeInt(this.state);
    }

}
