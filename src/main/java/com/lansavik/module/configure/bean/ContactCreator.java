/*
 * Parcelable creator that rebuilds FastSelectedContact objects from a Parcel and allocates typed
 * arrays for them.
 */
package com.lansavik.module.configure.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class ContactCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel parcel) {
        // The raw Parcelable.Creator methods delegate to typed helpers, so callers get
        // FastSelectedContact values.
        return createContact(parcel);
    }

    public FastSelectedContact createContact(Parcel parcel) {
        return new FastSelectedContact(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return createContactArray(i);
    }

    public FastSelectedContact[] createContactArray(int i) {
        return new FastSelectedContact[i];
    }
}
