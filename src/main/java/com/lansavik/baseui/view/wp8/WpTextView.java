/*
 * Shows text whose colour is set by the onBorderColor callback, made translucent through
 * ColorHelper while the view is disabled. The background colour dispatch runs again after
 * construction, after state restore and after every enabled change, so the text colour follows the
 * current state.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.font.FontTextView;

public class WpTextView extends FontTextView implements AlphaListener {
    public WpTextView(Context context) {
        super(context);
        ColorHelper.dispatchBackgroundColor(this);
    }

    public WpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ColorHelper.dispatchBackgroundColor(this);
    }

    public WpTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ColorHelper.dispatchBackgroundColor(this);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        ColorHelper.dispatchBackgroundColor(this);
    }

    @Override
    public void onBorderColor(int color) {
        if (!isEnabled()) {
            // A disabled view gets the translucent version of the given colour.
            color = ColorHelper.applyTranslucent(color);
        }

        setTextColor(color);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Dispatches again because the enabled state chosen in onBorderColor may have changed.
        ColorHelper.dispatchBackgroundColor(this);
    }
}
