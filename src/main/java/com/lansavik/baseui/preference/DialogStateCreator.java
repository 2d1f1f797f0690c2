/*
 * Rebuilds DialogPreference.SavedState through its Parcel constructor and creates typed arrays for
 * the Parcelable framework.
 */
package com.lansavik.baseui.preference;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator of DialogPreference's saved state.
 */
final class DialogStateCreator implements Parcelable.Creator<DialogPreference.SavedState> {
    @Override
    public DialogPreference.SavedState createFromParcel(Parcel in) {
        return new DialogPreference.SavedState(in);
    }

    @Override
    public DialogPreference.SavedState[] newArray(int size) {
        return new DialogPreference.SavedState[size];
    }
}
