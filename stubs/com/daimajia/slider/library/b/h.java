/*
 * Image slider library (AndroidImageSlider, called under obfuscated names; small replacement so
 * that its resources and timer threads are not needed): TextSliderView (b.h): the image
 * with its description along the bottom.
 */
package com.daimajia.slider.library.b;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class h extends a_2 {

    public h(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        FrameLayout slide = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        slide.addView(image, new FrameLayout.LayoutParams(-1, -1));
        TextView text = new TextView(context);
        text.setTag("description");
        text.setText(description);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0x77000000);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad / 2, pad, pad / 2);
        slide.addView(text, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        bindImage(slide, image);
        return slide;
    }
}
