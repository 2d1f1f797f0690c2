/*
 * Parcelable app entry whose constructor reads fields in exactly the order writeToParcel writes
 * them: title, icon, summary, time, indexChar, flags, intentUri.
 */
package com.lansavik.modules.launcher.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class AppBean implements Parcelable {

    public Bitmap icon;
    public char indexChar;
    public String intentUri;
    public String summary;
    public String title;
    public Long time;
    private int flags;

    /**
     * Any change to this read order must be mirrored in writeToParcel, or later fields receive
     * another field's bytes.
     */
    AppBean(Parcel p) {
        title = p.readString();
        icon = (Bitmap) p.readParcelable(getClass().getClassLoader());
        summary = p.readString();
        time = p.readLong();
        // indexChar travels as an int and is narrowed back to char here.
        indexChar = (char) p.readInt();
        flags = p.readInt();
        intentUri = p.readString();
    }

    public AppBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // The flags parameter, not the flags field, controls how the icon is written.
        dest.writeParcelable(this.icon, flags);
        dest.writeString(summary);
        dest.writeLong(time.longValue());
        dest.writeInt(indexChar);
        dest.writeInt(this.flags);
        dest.writeString(this.intentUri);
    }

    public static final Creator<AppBean> CREATOR = new AppBeanCreator();

}
