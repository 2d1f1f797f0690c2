/*
 * A horizontal bar that inflates the status layout, gathers every StatusView descendant and drives
 * their slides. startAnimation staggers show calls 100 ms apart for items with status 2, and also
 * schedules matching hides when a positive during is set. The animating flag keeps a touch from
 * restarting this until ResetAnimatingTask clears it. Theme and background colour are cached for
 * the getters, and lifting a touch launches VirtualActivity.
 */
package com.lansavik.module.statusbar.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lansavik.module.lockscreen.LockscreenLayouts;
import com.lansavik.module.statusbar.StatusBarContainer;
import com.lansavik.module.statusbar.StatusView;
import com.lansavik.module.statusbar.VirtualActivity;

import java.util.LinkedList;

public class StatusBarView extends LinearLayout implements StatusBarContainer {
    boolean animating;
    private boolean iconColorDark;

    /**
     * toView returns this for items that are not Views; since it is never laid out, it counts as
     * zero width in onMeasure.
     */
    private View placeholder = new View(getContext());
    /**
     * Milliseconds an item stays in before it slides out; with -1, no slide-outs are scheduled.
     */
    int during = -1;

    LinkedList<StatusView> statusViews = new LinkedList<StatusView>();
    /**
     * Overwritten with white in the constructor, so the getter never returns this initial value
     * after construction.
     */
    private int bgColor = -100;

    public StatusBarView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);

        View view = LayoutInflater.from(context).inflate(LockscreenLayouts.layout_status_bar, this, true);
        collectStatusViews((ViewGroup) view);
        setVerticalGravity(Gravity.CENTER_VERTICAL);

        setClipChildren(false);
        setClipToPadding(false);

        // This call runs startAnimation during construction, so items with status 2 slide in as
        // soon as the bar exists.
        setIconColor(true);
        setBgColor(Color.WHITE);
    }

    /**
     * The walk is depth-first, so the list follows layout order; a StatusView that is also a
     * ViewGroup is not searched further.
     */
    private void collectStatusViews(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof StatusView) {
                statusViews.add((StatusView) child);
            } else if (child instanceof ViewGroup) {
                collectStatusViews((ViewGroup) child);
            }
        }
    }

    public LinkedList<StatusView> getStatusViews() {
        return statusViews;
    }

    @Override
    public void setIconColor(boolean dark) {
        iconColorDark = dark;

        for (StatusView statusView : statusViews) {
            statusView.setTheme(iconColorDark);
        }
        startAnimation();
    }

    @Override
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        setBackgroundColor(bgColor);
    }

    public boolean getIconColor() {
        return iconColorDark;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void startAnimation() {
        animating = true;

        // Example with two status-2 items and during 2000: slide-ins at 100 and 200 ms, slide-outs
        // at 2100 and 2200 ms, and the reset at 2300 ms. With during -1, the reset comes at offset
        // minus 1, here 299 ms.
        long offset = 100;
        for (int i = 0; i < statusViews.size(); i++) {
            StatusView statusView = statusViews.get(i);
            // only items that slide in and out again are animated
            if (statusView.getStatus() == 2) {
                postDelayed(new SlideInTask(this, statusView), offset);

                if (during > 0) {
                    postDelayed(new SlideOutItemTask(this, statusView), offset + during);
                }

                offset += 100;
            }
        }

        postDelayed(new ResetAnimatingTask(this), offset + during);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
        startAnimation();
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void setDuring(int during) {
        this.during = during;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int totalItemWidth = 0;
        for (StatusView statusView : statusViews) {
            // Non-View items add the placeholder's width, which is 0.
            totalItemWidth += toView(statusView).getMeasuredWidth();
        }

        int available = getMeasuredWidth() - totalItemWidth;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press during the animation is ignored, but the following up still launches the
                // activity.
                if (animating) {
                    break;
                } else {
                    startAnimation();
                }
                break;
            case MotionEvent.ACTION_UP:
                Intent intent = new Intent(getContext(), VirtualActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                getContext().startActivity(intent);
                break;
        }

        // Consuming every event keeps ACTION_UP coming after ACTION_DOWN.
        return true;
    }

    @NonNull
    View toView(StatusView statusView) {
        // The result is never null, because items that are not Views map to the placeholder.
        return statusView instanceof View ? (View) statusView : placeholder;
    }
}
