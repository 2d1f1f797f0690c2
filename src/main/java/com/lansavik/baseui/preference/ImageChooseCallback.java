package com.lansavik.baseui.preference;

import android.widget.ImageView;

/**
 * Fills the image of an ImageChoosePreference row, and is asked again when its text is tapped.
 */
public interface ImageChooseCallback {
    void onChooseImage(ImageChoosePreference preference, ImageView imageView);
}
