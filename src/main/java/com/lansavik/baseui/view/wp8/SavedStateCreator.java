/*
 * Rebuilds WpSpinner2's saved state from a parcel for the platform's state restore.
 */
package com.lansavik.baseui.view.wp8;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator of WpSpinner2's saved state.
 */
final class SavedStateCreator implements Parcelable.Creator<WpSpinner2.SavedState> {
    @Override
    public WpSpinner2.SavedState createFromParcel(Parcel in) {
        // Reading is left to SavedState's parcel constructor, which must read the fields in the
        // order they were written.
        return new WpSpinner2.SavedState(in);
    }

    @Override
    public WpSpinner2.SavedState[] newArray(int size) {
        // Gives an array of nulls of the asked size.
        return new WpSpinner2.SavedState[size];
    }
}
