package com.e.b;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * A target that keeps the loaded bitmap (read through getBitmap()) and then tells the callback:
 * onSuccess() on success, onError() on failure.
 */
public class BitmapTarget implements Target {
    private final Callback callback;
    private volatile Bitmap bitmap;

    public BitmapTarget(Callback callback) {
        this.callback = callback;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public void onBitmapLoaded(Bitmap loaded, Picasso.LoadedFrom from) {
        bitmap = loaded;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        if (callback != null) {
            callback.onError();
        }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
