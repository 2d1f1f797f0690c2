/*
 * An icon status item that draws one of two drawables, chosen by the theme flag, centred in a box
 * the size of the status icon. Unlike the text item, it slides by twice its height. Its setStatus
 * only sets visibility and position and never animates; the slides come from show and hide, which
 * StatusBarView schedules for items with status 2. setLevel forwards to both drawables, so a theme
 * switch keeps the same level.
 */
package com.lansavik.module.statusbar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.lansavik.logging.Logger;
import com.lansavik.module.lockscreen.DimenResourceIds;
import com.lansavik.module.lockscreen.LockScreenStyleables;
import com.lansavik.module.statusbar.StatusView;

public class StatusBarItemView extends View implements StatusView {
    boolean themeDark;
    private Drawable darkDrawable;
    private Drawable lightDrawable;

    int width;
    Rect bounds = new Rect();
    // 1: shown, 2: slides in and out again, 3: hidden
    private int status = 2;
    int height;
    /**
     * The measured width is at least this value, so a wider slot can be reserved while the icon
     * itself stays at the status icon width.
     */
    int minWidth;

    public StatusBarItemView(Context context) {
        this(context, null);
    }

    public StatusBarItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, LockScreenStyleables
                .statusBarStyle);
        darkDrawable = ta.getDrawable(LockScreenStyleables.statusBarStyle_darkDrawable);
        lightDrawable = ta.getDrawable(LockScreenStyleables.statusBarStyle_lightDrawable);
        minWidth = ta.getDimensionPixelSize(LockScreenStyleables.statusBarStyle_minWidth, 0);

        status = ta.getInt(LockScreenStyleables.statusBarStyle_status, 2);

        ta.recycle();

        width = getResources().getDimensionPixelSize(DimenResourceIds.status_icon_width);

        height = getResources().getDimensionPixelSize(DimenResourceIds.status_icon_height);

        // With neither drawable, onDraw never paints anything; this is only logged, and
        // construction goes on.
        if (darkDrawable == null && lightDrawable == null) {
            Logger.getDefault().error("wrong view define!!");
        }
        if (status == 2) {
            // Starts two heights above its slot, waiting for a show call from the bar's staggered
            // animation.
            ViewCompat.setTranslationY(this, -height * 2);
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
        ViewCompat.animate(this).translationY(0).setDuration(400).setInterpolator(new
                OvershootInterpolator()).start();
    }

    @Override
    public void hide() {
        ViewCompat.animate(this).translationY(-height * 2).setDuration(300).setInterpolator(new
                AnticipateInterpolator()).start();
    }

    @Override
    public void setStatus(int status) {

        // There is no same-value check here, so each call reapplies visibility and position.
        this.status = status;
        if (this.status == 3) {
            setVisibility(INVISIBLE);
            Logger.getDefault().trace();
        } else {
            setVisibility(VISIBLE);
        }

        // Statuses 1 and 3 snap to 0 at once. Status 2 keeps its current offset, so the item stays
        // up until a show slides it in.
        if (this.status != 2) {
            ViewCompat.setTranslationY(StatusBarItemView.this, 0);
        }

        postInvalidate();
    }

    @Override
    public void setLevel(int level) {
        // Both drawables get the level, so whichever one the theme picks shows the same state.
        if (darkDrawable != null) {
            darkDrawable.setLevel(level);
        }

        if (lightDrawable != null) {
            lightDrawable.setLevel(level);
        }

        invalidate();
    }

    @Override
    public void setText4(CharSequence text) {
    }

    @Override
    public void setTheme(boolean dark) {
        themeDark = dark;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Ignores the parent's measure specs. For example, a minWidth of 0 and an icon width of 24
        // give 24 wide, at the icon height.
        setMeasuredDimension(Math.max(minWidth, width), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = themeDark ? lightDrawable : darkDrawable;

        if (drawable != null) {
            // Example: a view 40 wide with an icon 24 wide gives left 8 and a box from 8 to 32.
            // Since the measured height equals the icon height, the top is 0.
            int left = (getWidth() - width) / 2;
            bounds.set(left, (getMeasuredHeight() - height) / 2, left + width, (getMeasuredHeight
                    () + height) / 2);
            // Clipping stops the drawable from painting outside the icon box.
            canvas.clipRect(bounds);
            drawable.setBounds(bounds);
            drawable.draw(canvas);
        }
    }
}
