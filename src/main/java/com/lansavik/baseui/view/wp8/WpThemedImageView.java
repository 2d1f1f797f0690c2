/*
 * Sets the colour of an image view's current drawable from onBorderColor, through
 * DrawableStateBuilder, with a dispatch after every constructor.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.DrawableStateBuilder;
import com.lansavik.baseui.view.drawable.ColorHelper;

@SuppressWarnings("deprecation")
public class WpThemedImageView extends ImageView implements AlphaListener {
    public WpThemedImageView(Context context) {
        super(context);
        applyTheme();
    }

    public WpThemedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTheme();
    }

    public WpThemedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTheme();
    }

    /**
     * Every constructor calls this, and subclasses can override it to change the initial theming.
     */
    protected void applyTheme() {
        ColorHelper.dispatchBackgroundColor(this);
    }

    @Override
    public void onBorderColor(int color) {
        DrawableStateBuilder.applyColor(getDrawable(), color);
    }
}
