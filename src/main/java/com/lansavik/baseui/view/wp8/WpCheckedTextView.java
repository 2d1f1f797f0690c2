/*
 * A CheckedTextView whose text color is set by the AlphaListener callback and made translucent
 * while the view is disabled. Each constructor calls ColorHelper.dispatchBackgroundColor with the
 * view once the superclass is built. setEnabled calls it again, so the text color follows the
 * enabled state.
 */
package com.lansavik.baseui.view.wp8;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;

public class WpCheckedTextView extends CheckedTextView implements AlphaListener {
    public WpCheckedTextView(Context context) {
        super(context);
        ColorHelper.dispatchBackgroundColor(this);
    }

    public WpCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ColorHelper.dispatchBackgroundColor(this);
    }

    public WpCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ColorHelper.dispatchBackgroundColor(this);
    }

    /**
     * Needs API 21, the first level with the four-argument CheckedTextView constructor.
     */
    @TargetApi(21)
    public WpCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        ColorHelper.dispatchBackgroundColor(this);
    }

    @Override
    public void onBorderColor(int color) {
        // isEnabled is read when the callback runs, so a color applied before setEnabled(false)
        // stays opaque until the next dispatch.
        if(!isEnabled())
            color = ColorHelper.applyTranslucent(color);
        setTextColor(color);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The enabled state decides whether the color is made translucent, so it is dispatched
        // again.
        ColorHelper.dispatchBackgroundColor(this);
    }
}
