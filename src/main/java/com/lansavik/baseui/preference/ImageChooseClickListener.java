package com.lansavik.baseui.preference;

import android.view.View;

/**
 * A tap on an ImageChoosePreference's text runs the row's click (the store binding and the
 * fragment's key listener choose the image).
 */
class ImageChooseClickListener implements View.OnClickListener {
    final ImageChoosePreference preference;

    ImageChooseClickListener(ImageChoosePreference preference) {
        this.preference = preference;
    }

    @Override
    public void onClick(View v) {
        preference.dispatchKey(v.getId());
    }
}
