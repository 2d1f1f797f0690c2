/*
 * Carries one selected contact as a Parcelable. writeToParcel writes the six fields in a fixed
 * order and the Parcel constructor reads them back in the same order, so the two must change
 * together.
 */
package com.lansavik.module.configure.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The contact the selector returns under "contact": the person, one of their data rows (number or
 * address) with its mime type, and the photo.
 */
public class FastSelectedContact implements Parcelable {

    /**
     * The platform looks up this static field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<FastSelectedContact> CREATOR = new ContactCreator();

    public String displayName;
    public String data;
    public String mimeType;
    public long contactId;
    public long dataId;
    public String iconUri;

    public FastSelectedContact(String displayName, String data, String mimeType, long contactId, long dataId, String iconUri) {
        this.displayName = displayName;
        this.data = data;
        this.mimeType = mimeType;
        this.contactId = contactId;
        this.dataId = dataId;
        this.iconUri = iconUri;
    }

    /**
     * Reads the fields in the order writeToParcel writes them; changing one order breaks the
     * other.
     */
    FastSelectedContact(Parcel in) {
        displayName = in.readString();
        data = in.readString();
        mimeType = in.readString();
        contactId = in.readLong();
        dataId = in.readLong();
        iconUri = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        dest.writeString(data);
        dest.writeString(mimeType);
        dest.writeLong(contactId);
        dest.writeLong(dataId);
        dest.writeString(iconUri);
    }
}
