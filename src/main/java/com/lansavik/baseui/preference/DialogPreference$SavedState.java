package com.lansavik.baseui.preference;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("WeakerAccess")
class DialogPreference$SavedState extends Preference.BaseSavedState {

    boolean dialogShowing;
    Bundle dialogState;

    public DialogPreference$SavedState(Parcel source) {
        super(source);
        // Read order must mirror writeToParcel: superclass fields, then the showing flag as an
        // int, then the dialog bundle.
        dialogShowing = source.readInt() == 1;
        dialogState = source.readBundle();
    }

    public DialogPreference$SavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean is stored as 1 or 0. Any other value reads back as false.
        dest.writeInt(dialogShowing ? 1 : 0);
        dest.writeBundle(dialogState);
    }

    public static final Parcelable.Creator<DialogPreference$SavedState> CREATOR = new DialogStateCreator();
}
