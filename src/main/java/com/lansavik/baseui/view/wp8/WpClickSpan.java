package com.lansavik.baseui.view.wp8;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lansavik.baseui.view.drawable.ColorHelper;

/**
 * A tappable part of a text, drawn without underline: it calls its click listener, or tells its
 * position listener which numbered part was tapped.
 */
public class WpClickSpan extends ClickableSpan {
    private final int position;
    private OnPositionClickListener positionListener;
    private View.OnClickListener clickListener;

    public WpClickSpan(int position) {
        this.position = position;
    }

    public WpClickSpan(int position, OnPositionClickListener listener) {
        this.position = position;
        this.positionListener = listener;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (clickListener != null) {
            clickListener.onClick(widget);
        }
        if (positionListener != null) {
            positionListener.onPositionClick(widget, position);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ColorHelper.getInstance().getSecondaryColor());
        ds.setUnderlineText(false);
    }
}
