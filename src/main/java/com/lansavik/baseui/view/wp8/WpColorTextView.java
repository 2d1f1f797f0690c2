/*
 * A font-aware TextView whose text color comes from the ColorListener callback. The one- and
 * two-argument constructors chain to the three-argument one, which calls
 * ColorHelper.dispatchSecondaryColor with the view.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.util.AttributeSet;

import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.drawable.ColorListener;
import com.lansavik.baseui.view.font.FontTextView;

public class WpColorTextView extends FontTextView implements ColorListener {

    public WpColorTextView(Context context) {
        this(context,null);
    }

    public WpColorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WpColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ColorHelper.dispatchSecondaryColor(this);
    }

    @Override
    public void onBackgroundColor(int color) {
        // The color received here replaces any text color set from XML.
        setTextColor(color);
    }
}
