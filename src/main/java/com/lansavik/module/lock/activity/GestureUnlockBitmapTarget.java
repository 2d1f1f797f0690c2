package com.lansavik.module.lock.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.e.b.at;
import com.e.b.bm;

/**
 * Sets the blurred bitmap as the window background of the gesture unlock screen.
 */
class GestureUnlockBitmapTarget implements bm {

    final GestureUnlockActivity activity;

    GestureUnlockBitmapTarget(GestureUnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Bitmap bitmap, at from) {
        // Passes 10 as the blur width to the activity's blur helper.
        Bitmap blurBitmap = activity.applyBitmapEffect(bitmap, 10);
        Drawable drawable = new BitmapDrawable(activity.getResources(), blurBitmap);
        activity.getWindow().setBackgroundDrawable(drawable);
    }

    @Override
    public void a(Drawable drawable) {
    }

    @Override
    public void b(Drawable drawable) {
    }
}
