/*
 * Shows a cell icon on the fragment's icon preference. For a non-empty path it builds a Picasso
 * request with the fragment's loader, lets the fragment size it for the target view, loads it into
 * that view and makes the icon visible. For an empty or null path it clears the icon and hides it.
 */
package com.lansavik.module.launcher.celledit;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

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
            RequestCreator req = fragment.iconLoader.load(path);
            // Resizing is set before into(), because into() starts the load with the request as
            // configured at that moment.
            fragment.applyIconResize(req, view);
            // Only paths ending in ".tmp" get skipMemoryCache() on the request before it is
            // loaded into the view.
            if (path.endsWith(".tmp")) {
                req.skipMemoryCache();
            }
            req.into(view);
            fragment.iconChoosePreference.setIconVisible(true);
        } else {
            fragment.iconChoosePreference.setIcon((Drawable) null);
            fragment.iconChoosePreference.setIconVisible(false);
        }
    }
}
