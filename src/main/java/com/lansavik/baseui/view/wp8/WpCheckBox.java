package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.font.FontManager;

/**
 * A check box drawn the WP way: a square border, filled and ticked when checked. Its label takes
 * the WP foreground color as WpTextView does, dimmed when disabled.
 */
public class WpCheckBox extends CheckBox implements AlphaListener {

    public WpCheckBox(Context context) {
        this(context, null);
    }

    public WpCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public WpCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setButtonDrawable(createCheckMarkDrawable(context, 0f));
        FontManager.getInstance().applyFont(this);
        ColorHelper.dispatchBackgroundColor(this);
    }

    @Override
    public void onBorderColor(int color) {
        setTextColor(isEnabled() ? color : ColorHelper.applyTranslucent(color));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        ColorHelper.dispatchBackgroundColor(this);
    }

    /** The check mark by state: a ticked, filled square when checked, the border otherwise. */
    public static Drawable createCheckMarkDrawable(Context context, float offsetX) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_checked},
                new CheckMarkDrawable(context, true, true).setOffsetX(offsetX));
        drawable.addState(new int[0], new CheckMarkDrawable(context, false, false).setOffsetX(offsetX));
        return drawable;
    }
}
