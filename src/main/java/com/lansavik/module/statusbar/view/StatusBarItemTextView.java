/*
 * A text status item that slides vertically by its own height. Status 2 starts shifted up by that
 * height, status 3 starts invisible, and status 1 sits in place. show and hide animate
 * translationY to 0 or to minus the height, and setStatus chains them with delayed tasks to play
 * one-off flashes. The measured height is always forced to the status icon height, so the item
 * lines up with the icon items.
 */
package com.lansavik.module.statusbar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.lansavik.baseui.view.font.FontTextView;
import com.lansavik.module.lockscreen.DimenResourceIds;
import com.lansavik.module.lockscreen.LockScreenStyleables;
import com.lansavik.module.statusbar.StatusView;

public class StatusBarItemTextView extends FontTextView implements StatusView {
    boolean themeDark;
    private CharSequence statusText;

    // 1: shown, 2: slides in and out again, 3: hidden
    private int status = 2;

    /**
     * Pixel height taken from the status icon dimension; it serves as both the measured height and
     * the slide offset.
     */
    int height;

    public StatusBarItemTextView(Context context) {
        this(context, null);
    }

    public StatusBarItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, LockScreenStyleables.statusBarStyle);
        statusText = ta.getText(LockScreenStyleables.statusBarStyle_statusText);
        // Falls back to 2 when the attribute is absent, which matches the field default.
        status = ta.getInt(LockScreenStyleables.statusBarStyle_status, 2);
        ta.recycle();

        setText(statusText);

        height = getResources().getDimensionPixelSize(DimenResourceIds.status_icon_height);
        if (status == 2) {
            ViewCompat.setTranslationY(this, -height);
        } else if (status == 3) {
            setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getViewId() {
        return getId();
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void show() {
        // The overshoot interpolator makes the item bounce past 0 before it settles, over 300 ms.
        ViewCompat.animate(this).translationY(0).setDuration(300).setInterpolator(new
                OvershootInterpolator()).start();
    }

    @Override
    public void hide() {
        ViewCompat.animate(this).translationY(-height).setDuration(300).setInterpolator(new
                AnticipateInterpolator()).start();
    }

    @Override
    public void setStatus(int status) {
        // Setting the current status again does nothing, so no animation replays.
        if (status != this.status) {

            // Every change starts from above the slot, so each branch below slides the item in
            // from minus the height.
            ViewCompat.setTranslationY(StatusBarItemTextView.this, -height);
            if (status == 3) {
                // Timeline for status 3: the slide-in starts at 0 ms, hide starts at 400 ms, and
                // at 800 ms ResetTask sets translation 0 and GONE.
                show();
                postDelayed(new SlideOutTask(StatusBarItemTextView.this), 400);
                postDelayed(new ResetTask(StatusBarItemTextView.this), 800);
            } else {
                // Statuses 1 and 2 make the view visible again, undoing an earlier GONE or
                // INVISIBLE.
                setVisibility(VISIBLE);
            }

            if(status == 2){
                show();
                // Status 2 slides in and then back out at 600 ms, ending hidden above; status 1
                // just stays in.
                postDelayed(new DelayedSlideOutTask(StatusBarItemTextView.this),600);
            }

            if(status == 1){
                show();
            }

            // The new value is stored only after the animations are scheduled; the comparison
            // above used the old one.
            this.status = status;
            postInvalidate();
        }
    }

    @Override
    public void setLevel(int level) {

    }

    @Override
    public void setText4(CharSequence text) {
        setText(text);
    }

    @Override
    public void setTheme(boolean dark) {
        themeDark = dark;
        // A dark theme gives black text, otherwise the text is white.
        setTextColor(themeDark ? Color.BLACK : Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Keeps the width the text measured to but replaces its height with the icon height.
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
