/*
 * Loads the style's preview image into the detail activity's preview view, scaled to that view's
 * current height.
 */
package com.lansavik.module.configure.activity;

class KeyguardStyleApplyRunnable implements Runnable {

    final KeyguardStyleDetailActivity activity;

    KeyguardStyleApplyRunnable(KeyguardStyleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A width of 0 with a fixed height lets Picasso pick the width from the aspect ratio. The
        // height is read when this runs, so the view must already be laid out.
        activity.imageLoader.load(activity.styleInfo.getExtra()).resize(0, activity.previewImage.getHeight())
                .into(activity.previewImage, new KeyguardStyleApplyCallback(this));
    }
}
