package com.lansavik.baseui.preference;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The clear link of an ImageChoosePreference: empties the image and reports a key press
 * with the link's id.
 */
class ImageClearListener implements View.OnClickListener {
    final ImageChoosePreference preference;
    final TextView link;
    final ImageView image;

    ImageClearListener(ImageChoosePreference preference, TextView link, ImageView image) {
        this.preference = preference;
        this.link = link;
        this.image = image;
    }

    @Override
    public void onClick(View v) {
        image.setImageDrawable(null);
        preference.dispatchKey(link.getId());
    }
}
