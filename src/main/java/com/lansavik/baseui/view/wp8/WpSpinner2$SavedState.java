package com.lansavik.baseui.view.wp8;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Only the selected index is persisted. Entries and the open flag are not.
 */
class WpSpinner2$SavedState extends View.BaseSavedState {

    int selectedIndex;

    /**
     * Constructor called from {@link WpSpinner2#onSaveInstanceState()}
     */
    WpSpinner2$SavedState(Parcelable superState) {
        super(superState);
    }

    /**
     * Constructor called from {@link #CREATOR}
     */
    WpSpinner2$SavedState(Parcel in) {
        super(in);

        // Must read in the same order writeToParcel writes: base fields first, then the boxed
        // index.
        selectedIndex = (Integer) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(selectedIndex);
    }

    @Override
    public String toString() {
        return "CompoundButton.SavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " checked=" + selectedIndex + "}";
    }

    public static final Parcelable.Creator<WpSpinner2$SavedState> CREATOR = new SavedStateCreator();

}
