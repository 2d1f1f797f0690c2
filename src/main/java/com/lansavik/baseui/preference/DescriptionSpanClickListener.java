package com.lansavik.baseui.preference;

import android.view.View;

import com.lansavik.baseui.view.wp8.OnPositionClickListener;

/**
 * A tap on the n-th [label] of a description row is a key press n on that preference.
 */
class DescriptionSpanClickListener implements OnPositionClickListener {
    final DescriptionPreference preference;

    DescriptionSpanClickListener(DescriptionPreference preference) {
        this.preference = preference;
    }

    @Override
    public void onPositionClick(View v, int position) {
        preference.dispatchKey(position);
    }
}
