/*
 * An ImageView that tints its image with a received color and can show a circular background
 * layer. loadAttributes reads use_circle (default true) and src from the WpImageView styleable.
 * The overridden setImageDrawable only records the drawable and calls
 * ColorHelper.dispatchBackgroundColor. ImageView itself receives the image only in onBorderColor,
 * after an SRC_IN color filter has been applied. Attach and detach keep the stored drawable's
 * visibility in step with the view.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.lansavik.baseui.DrawableResourceIds;
import com.lansavik.baseui.Styleable;
import com.lansavik.baseui.view.HardwareUtils;
import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.drawable.ColorListener;
import com.lansavik.baseui.view.drawable.DrawableStateBuilder;

public class WpImageView extends ImageView implements ColorListener,AlphaListener {

    private DrawableStateBuilder tinter;
    /**
     * The image waiting to be tinted; only onBorderColor passes it to ImageView.
     */
    private Drawable imageDrawable = null;
    private boolean useCircle;

    public WpImageView(Context context) {
        super(context);
        loadAttributes(null);
    }

    public WpImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public WpImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(attrs);
    }


    protected void loadAttributes(AttributeSet attrs){
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                Styleable.WpImageView);
        // use_circle defaults to true when the attribute is absent, including in the code-only
        // constructor, which passes null attrs.
        useCircle = a.getBoolean(Styleable.WpImageView_use_circle, true);
        imageDrawable = a.getDrawable(Styleable.WpImageView_src);
        a.recycle();

        if (!HardwareUtils.isLayerSupported()) {
            HardwareUtils.setSoftwareLayer(this);
        }
        // The builder is created before the background and image are set, because
        // onBackgroundColor and onBorderColor use it.
        tinter = new DrawableStateBuilder(getContext());
        if (useCircle){
            setBackgroundResource(DrawableResourceIds.base_layer_image_bg);
        }
        if(imageDrawable!=null){
            // Goes through the overridden setImageDrawable, so an image from XML is stored and
            // tinted like any other.
            setImageDrawable(imageDrawable);
        }
        ColorHelper.dispatchSecondaryColor(this);
    }

    @Override
    public void onBackgroundColor(int color) {
        if(useCircle) {
            // Rebuilds the background from the current background with buildImageState on every
            // callback; the color argument is not passed here.
            setBackgroundDrawable(tinter.buildImageState(getBackground()));
            invalidate();
        }
    }

    @Override
    public void onBorderColor(int color) {
        // Skipped until loadAttributes has created the builder and an image is stored.
        if (tinter != null && imageDrawable != null) {
            // SRC_IN keeps the image's alpha shape and replaces its colors with the given color.
            imageDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            super.setImageDrawable(imageDrawable);
        }
    }

    @Override
    public void setImageResource(int resId) {
        // Loads the resource and routes it through setImageDrawable, so it is tinted in the same
        // way.
        setImageDrawable(getResources().getDrawable(resId));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        imageDrawable = drawable;
        ColorHelper.dispatchBackgroundColor(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (imageDrawable != null) {
            // The drawable is visible only if the view is VISIBLE when attached; on detach it is
            // always hidden.
            imageDrawable.setVisible(getVisibility() == View.VISIBLE, false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (imageDrawable != null) {
            imageDrawable.setVisible(false, false);
        }
    }
}
