/*
 * A grid whose pressed and focused highlight is invisible.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid without the list selector's highlight, as the WP screens show grids.
 */
public class WpGridView extends GridView {

    public WpGridView(Context context) {
        this(context, null);
    }

    public WpGridView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.gridViewStyle);
    }

    public WpGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A transparent selector keeps the selection logic but draws nothing.
        setSelector(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        // A transparent cache colour hint stops the grid from painting a solid colour behind rows
        // while scrolling, so the background shows through.
        setCacheColorHint(Color.TRANSPARENT);
    }
}
