/*
 * Picasso target that blurs a loaded bitmap through the unlock activity's applyBitmapEffect with
 * the value 10, then sets the result as the window background. Load failures and the prepare step
 * do nothing, so the existing background stays.
 */
package com.lansavik.module.lock.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class GestureUnlockBitmapTarget implements Target {

    final GestureUnlockActivity activity;

    GestureUnlockBitmapTarget(GestureUnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        Bitmap blurBitmap = activity.applyBitmapEffect(bitmap, 10);
        // Built with the activity's resources so the drawable takes the display density.
        Drawable drawable = new BitmapDrawable(activity.getResources(), blurBitmap);
        activity.getWindow().setBackgroundDrawable(drawable);
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
    }
}
