/*
 * The image loader's Target under its obfuscated name: a(Bitmap, at) loaded, a(Drawable) failed,
 * b(Drawable) about to load. Adapted to picasso 2.5.2's Target by com.e.b.bd.
 */
package com.e.b;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface bm {
    void a(Bitmap bitmap, at from);

    void a(Drawable errorDrawable);

    void b(Drawable placeHolderDrawable);
}
