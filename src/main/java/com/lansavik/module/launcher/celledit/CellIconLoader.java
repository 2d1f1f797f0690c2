package com.lansavik.module.launcher.celledit;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.e.b.bd;

/**
 * Applies a cell icon path to the preview view and the preference row. An empty path clears and
 * hides the icon instead.
 */
class CellIconLoader implements Runnable {

    final CellCommonEditFragment fragment;
    final String path;
    final ImageView view;

    CellIconLoader(CellCommonEditFragment fragment, String path, ImageView view) {
        this.fragment = fragment;
        this.path = path;
        this.view = view;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(path)) {
            bd req = fragment.iconLoader.a(path);
            fragment.applyIconResize(req, view);
            // Only paths ending in ".tmp" get f() on the request before it is loaded into the
            // view.
            if (path.endsWith(".tmp")) {
                req.f();
            }
            req.a(view);
            fragment.iconChoosePreference.setIconVisible(true);
        } else {
            fragment.iconChoosePreference.setIcon((Drawable) null);
            fragment.iconChoosePreference.setIconVisible(false);
        }
    }
}
