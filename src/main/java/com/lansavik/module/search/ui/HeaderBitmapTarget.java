/*
 * Receives the weather header image from Picasso for SearchActivity and sets a loaded bitmap as
 * the background of its weatherBg view.
 */
package com.lansavik.module.search.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Picasso keeps only a weak reference to a Target, so this object has to stay reachable elsewhere
 * until one of its callbacks arrives.
 */
class HeaderBitmapTarget implements Target {
    final SearchActivity activity;

    HeaderBitmapTarget(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {

        // setBackground exists only from API 16, so older devices use setBackgroundDrawable for
        // the same result.
        if (Build.VERSION.SDK_INT >= 16) {
            activity.weatherBg.setBackground(new BitmapDrawable(bitmap));
        } else {
            activity.weatherBg.setBackgroundDrawable(new BitmapDrawable(bitmap));
        }

        // This bitmap path and onBitmapFailed(Drawable) both restore the update text and stop
        // the refresh animation. onPrepareLoad(Drawable) does nothing.
        activity.refreshText.setText(activity.getWeatherUpdateText());
        activity.refreshButton.clearAnimation();
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {
        activity.refreshText.setText(activity.getWeatherUpdateText());
        activity.refreshButton.clearAnimation();
    }
}
