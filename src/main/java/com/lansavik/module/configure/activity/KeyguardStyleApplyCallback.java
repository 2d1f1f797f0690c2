/*
 * Reacts to the style preview image finishing its load by telling the detail activity's
 * photoViewAttacher to update to the new image.
 */
package com.lansavik.module.configure.activity;

import com.squareup.picasso.Callback;

class KeyguardStyleApplyCallback implements Callback {

    final KeyguardStyleApplyRunnable parent;

    KeyguardStyleApplyCallback(KeyguardStyleApplyRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {
        parent.activity.photoViewAttacher.update();
    }

    @Override
    public void onError() {
    }
}
