/*
 * Closes the preview when the photo view is tapped anywhere, by calling finishActivity on the
 * fragment.
 */
package com.lansavik.module.store;

import android.view.View;

class PreviewTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {
    final StorePreviewFragment fragment;

    PreviewTapListener(StorePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        fragment.finishActivity();
    }
}
