/*
 * Rebuilds Preference.BaseSavedState objects from a Parcel and allocates typed arrays of them;
 * both Parcelable.Creator methods just forward to the public helpers parseState and newStateArray.
 */
package com.lansavik.baseui.preference;

import android.os.Parcel;
import android.os.Parcelable;

final class BaseSavedStateCreator implements
		Parcelable.Creator<Preference.BaseSavedState> {

	@Override
    public Preference.BaseSavedState createFromParcel(Parcel in) {
        return parseState(in);
    }

    @Override
    public Preference.BaseSavedState[] newArray(int size) {
        return newStateArray(size);
    }

	public Preference.BaseSavedState parseState(Parcel in) {
		return new Preference.BaseSavedState(in);
	}

	public Preference.BaseSavedState[] newStateArray(int size) {
		return new Preference.BaseSavedState[size];
	}
}
