/*
 * A font-aware button whose background is wrapped in state drawables from DrawableStateBuilder,
 * and whose text and border colors come from the ColorListener and AlphaListener callbacks. Both
 * background setters end in setBackgroundDrawable, which wraps the drawable with a builder created
 * on first use. setEnabled changes the background alpha and dispatches the colors again, because
 * onBorderColor chooses the translucent variant from the current enabled state.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.lansavik.baseui.view.HardwareUtils;
import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.drawable.ColorListener;
import com.lansavik.baseui.view.drawable.DrawableStateBuilder;
import com.lansavik.baseui.view.font.FontButton;

public class WpButton extends FontButton implements ColorListener, AlphaListener {
    public WpButton(Context context) {
        super(context);
        init();
    }

    public WpButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WpButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Built lazily in setBackgroundDrawable, so it also exists when the View constructor applies
     * an XML background before this class's constructor body has run.
     */
    DrawableStateBuilder tinter;

    @Override
    public void setBackground(Drawable background) {
        // Sends the newer API into setBackgroundDrawable, so both setters apply the same wrapping.
        setBackgroundDrawable(background);
    }

    @Override
    public void setBackgroundDrawable(Drawable d) {
        if (tinter == null) {
            // Built from the application context, not from the view's own context.
            tinter = new DrawableStateBuilder(getContext()
                    .getApplicationContext());
        }
        super.setBackgroundDrawable(tinter.buildButtonState(d));
    }

    @Override
    public void onBackgroundColor(int color) {
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled) {
            // Alpha 160 of 255, about 63 percent, dims the background while disabled; the other
            // branch sets 255 to restore full opacity.
            getBackground().setAlpha(160);
            ColorHelper.dispatchBackgroundColor(this);
        } else {
            getBackground().setAlpha(255);
            ColorHelper.dispatchBackgroundColor(this);
        }
    }

    /**
     * A disabled button gets ColorHelper.applyTranslucent of the color, and that one value goes to
     * the builder and to the text color.
     */
    @Override
    public void onBorderColor(int color) {
        if (!isEnabled()) {
            color = ColorHelper.applyTranslucent(color);
        }
        if (null != tinter) {
            tinter.onBorderColor(color);
        }
        setTextColor(color);
    }

    private void init() {
        // Uses a software layer when HardwareUtils reports that layers are unsupported.
        if (!HardwareUtils.isLayerSupported()) {
            HardwareUtils.setSoftwareLayer(this);
        }
        ColorHelper.dispatchBackgroundColor(this);
        ColorHelper.dispatchSecondaryColor(this);
    }
}
