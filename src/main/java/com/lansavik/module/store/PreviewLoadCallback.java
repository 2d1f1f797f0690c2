/*
 * Image-load callback for one preview page. On success it refreshes the zoom attacher for the new
 * drawable and hides the progress view; on failure it only hides the progress view, leaving the
 * placeholder shown.
 */
package com.lansavik.module.store;

import android.view.View;

import com.squareup.picasso.Callback;

class PreviewLoadCallback implements Callback {
    final StorePreviewFragment fragment;

    PreviewLoadCallback(StorePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.photoViewAttacher.update();
        fragment.progressView.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        fragment.progressView.setVisibility(View.GONE);
    }
}
