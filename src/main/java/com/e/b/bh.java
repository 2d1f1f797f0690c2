package com.e.b;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * A target that keeps the loaded bitmap (read through a()) and then tells the callback: a() on
 * success, b() on failure.
 */
public class bh implements bm {
    private final n callback;
    private volatile Bitmap bitmap;

    public bh(n callback) {
        this.callback = callback;
    }

    public Bitmap a() {
        return bitmap;
    }

    @Override
    public void a(Bitmap loaded, at from) {
        bitmap = loaded;
        if (callback != null) {
            callback.a();
        }
    }

    @Override
    public void a(Drawable errorDrawable) {
        if (callback != null) {
            callback.b();
        }
    }

    @Override
    public void b(Drawable placeHolderDrawable) {
    }
}
