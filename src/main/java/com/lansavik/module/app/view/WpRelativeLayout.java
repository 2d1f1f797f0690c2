/*
 * A RelativeLayout whose background comes from ColorHelper's contrast colour, not from the colour
 * handed to it. Every constructor ends in initAttributes, which resolves the theme named by
 * AttrIds.WpStyle, reads wpBarOverlay into barOverlay and then registers the view with
 * ColorHelper.dispatchBackgroundColor. onBorderColor uses barOverlay to pick alpha 229 or 255
 * before setting the background.
 */
package com.lansavik.module.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.widget.RelativeLayout;

import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.menu.WpMenuContext;
import com.lansavik.module.resources.AttrIds;
import com.lansavik.module.resources.StyleableIds;

public class WpRelativeLayout extends RelativeLayout implements AlphaListener {

    /**
     * Set once during construction; false when the theme has no wpBarOverlay value.
     */
    private boolean barOverlay;

    public WpRelativeLayout(Context context) {
        super(context);
        initAttributes(context);
    }

    /**
     * This four-argument super constructor exists only from Android API level 21.
     */
    public WpRelativeLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initAttributes(context);
    }

    public WpRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context);
    }

    public WpRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context);
    }

    @Override
    public void onBorderColor(int color) {
        // The incoming color is discarded, so callers cannot choose the background through this
        // method.
        color = ColorHelper.getInstance().getContrastTextColor();
        // With barOverlay true the alpha passed is 229 out of a full 255, so the background is
        // slightly translucent; otherwise it is 255.
        color = ColorHelper.combineAlpha(barOverlay ? 229 : 255, color);
        WpMenuContext.getLogger().debug("menu bg color:0x" + Integer.toHexString(color));
        setBackgroundColor(color);
    }

    private void initAttributes(Context context) {
        // The wrapped theme is used only to read attributes; the view itself keeps the context
        // passed to super.
        context = getThemedContext(context);

        // Reads from the theme alone, not from any AttributeSet, so an XML attribute on one view
        // cannot change barOverlay.
        final TypedArray a = context.getTheme().obtainStyledAttributes(StyleableIds.WpStyle);
        barOverlay = a.getBoolean(StyleableIds.WpStyle_wpBarOverlay, false);
        // The TypedArray must not be touched after recycle, so the value is copied into barOverlay
        // first.
        a.recycle();

        // Runs after barOverlay is assigned, so anything it triggers in onBorderColor sees the
        // final flag.
        ColorHelper.dispatchBackgroundColor(this);
    }

    public Context getThemedContext(Context context) {
        TypedValue value = new TypedValue();
        // A fresh TypedValue has resourceId 0, so if WpStyle is not in the theme resourceId stays
        // 0.
        context.getTheme().resolveAttribute(AttrIds.WpStyle, value, true);

        final int resid = value.resourceId;
        // Zero means no style was found and the original context is returned unchanged.
        if (resid != 0) {
            context = new ContextThemeWrapper(context, resid);
        }
        return context;
    }
}
