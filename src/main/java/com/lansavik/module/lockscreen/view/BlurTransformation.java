package com.lansavik.module.lockscreen.view;

import android.graphics.Bitmap;

import com.e.b.bp;
import com.lansavik.general.bitmap.BitmapBlurrer;

public class BlurTransformation implements bp {

    private int radius = 0;

    public BlurTransformation(int radius) {
        super();
        this.radius = radius;
    }

    /**
     * When the blur returns a new bitmap, the source is recycled and must not be used afterwards.
     */
    @Override
    public Bitmap a(Bitmap source) {
        BitmapBlurrer blur = new BitmapBlurrer(source);
        Bitmap result = blur.blur(radius);
        // 模糊后recycle源图片
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String b() {
        return "blur(" + radius + ")";
    }
}
