package com.lansavik.module.store;

import android.view.View;

import com.e.b.n;

class PreviewLoadCallback implements n {
    final StorePreviewFragment fragment;

    PreviewLoadCallback(StorePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // Only this path updates the attacher. Both paths hide the progress view.
        fragment.photoViewAttacher.update();
        fragment.progressView.setVisibility(View.GONE);
    }

    @Override
    public void b() {
        fragment.progressView.setVisibility(View.GONE);
    }
}
