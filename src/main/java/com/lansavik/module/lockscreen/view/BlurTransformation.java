/*
 * Image-loader transformation that returns a blurred version of each decoded bitmap, using
 * BitmapBlurrer with the radius fixed at construction.
 */
package com.lansavik.module.lockscreen.view;

import android.graphics.Bitmap;

import com.lansavik.general.bitmap.BitmapBlurrer;
import com.squareup.picasso.Transformation;

public class BlurTransformation implements Transformation {

    private int radius = 0;

    public BlurTransformation(int radius) {
        super();
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        BitmapBlurrer blur = new BitmapBlurrer(source);
        Bitmap result = blur.blur(radius);
        // 模糊后recycle源图片
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        // The radius is part of the key, so cached results for different radii stay apart.
        return "blur(" + radius + ")";
    }
}
