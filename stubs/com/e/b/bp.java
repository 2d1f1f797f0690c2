/*
 * The image loader's Transformation under its obfuscated name: a(Bitmap) transforms, b() is the
 * cache key.
 */
package com.e.b;

import android.graphics.Bitmap;

public interface bp {
    Bitmap a(Bitmap source);

    String b();
}
