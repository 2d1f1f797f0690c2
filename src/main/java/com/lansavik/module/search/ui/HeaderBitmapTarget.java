package com.lansavik.module.search.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.e.b.at;
import com.e.b.bm;

class HeaderBitmapTarget implements bm {
    final SearchActivity activity;

    HeaderBitmapTarget(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Bitmap bitmap, at loadedFrom) {

        // setBackground exists from API 16. Older versions need the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            activity.weatherBg.setBackground(new BitmapDrawable(bitmap));
        } else {
            activity.weatherBg.setBackgroundDrawable(new BitmapDrawable(bitmap));
        }

        // This bitmap path and a(Drawable) both restore the update text and stop the refresh
        // animation. b(Drawable) does nothing.
        activity.refreshText.setText(activity.getWeatherUpdateText());
        activity.refreshButton.clearAnimation();
    }

    @Override
    public void b(Drawable drawable) {
    }

    @Override
    public void a(Drawable drawable) {
        // Same reset as after a bitmap, but the weather background keeps whatever it had.
        activity.refreshText.setText(activity.getWeatherUpdateText());
        activity.refreshButton.clearAnimation();
    }
}
