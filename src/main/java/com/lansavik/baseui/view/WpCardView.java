/*
 * A CardView that registers with ColorHelper in each constructor and sets its card background from
 * the theme border colour.
 */
package com.lansavik.baseui.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;

public class WpCardView extends CardView implements AlphaListener {

    public WpCardView(Context context) {
        super(context);
        ColorHelper.dispatchBackgroundColor(this);
    }

    public WpCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ColorHelper.dispatchBackgroundColor(this);
    }

    public WpCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ColorHelper.dispatchBackgroundColor(this);
    }

    @Override
    public void onBorderColor(int themeColor) {
        // Uses an exact int comparison, so only opaque Color.BLACK picks 0xFFEDEDED; every other
        // value, including black with a different alpha, gets 0xFF444444.
        final int color = (themeColor == Color.BLACK) ? 0xFFEDEDED : 0xFF444444;
        setCardBackgroundColor(color);
    }
}
