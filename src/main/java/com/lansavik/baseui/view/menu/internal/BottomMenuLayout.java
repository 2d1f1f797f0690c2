/*
 * Hosts one menu panel at the bottom of the frame and lets the user drag or tap it between two
 * states: collapsed, where only its bar shows, and expanded, where it is capped at half the
 * frame's height. Measuring fixes barHeight and expandedHeight, and layout places the panel at
 * offsetY, which MenuDragCallback updates during drags. Touches go through ViewDragHelper. On
 * release settle() slides the panel to one end, and computeScroll keeps that slide going each
 * frame. expand() and toggle() run SlideAnimation instead, and collapse() resets the sizes and
 * asks for a new layout.
 */
package com.lansavik.baseui.view.menu.internal;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.lansavik.baseui.DimensionResourceIds;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.view.menu.MenuActions;
import com.lansavik.baseui.view.menu.WpMenuContext;
import com.lansavik.logging.Logger;

public class BottomMenuLayout extends FrameLayout implements MenuActions {
    int barHeight = 0;
    WpMenuViewImpl menuView;
    int expandedHeight = 0;
    private MenuViewHost menuViewHost;
    private int halfHeight = 0;
    private boolean dragEnabled = true;
    private ViewDragHelper dragHelper;
    /**
     * Pixel distance a release must pass before settle() changes state, read from a dimension
     * resource.
     */
    private int triggerDistance;
    /**
     * Decided on each ACTION_DOWN: true while less than half of bar plus expanded height is
     * visible, so a release then opens rather than closes the panel.
     */
    private boolean expandOnRelease;
    private int downX = 0;
    private int downY = 0;
    /**
     * Top of the panel in this layout's coordinates. onLayout uses it, drags write it, and
     * onMeasure resets it so only the bar shows while collapsed.
     */
    int offsetY = 0;
    boolean expanded = false;
    /**
     * Set in reset() from whether the menu has a visible icon or visible items; expand() and
     * toggle() do nothing while it is false.
     */
    private boolean canAnimate = true;

    public BottomMenuLayout(Context context) {
        super(context);
        init(context, null);
    }

    public BottomMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BottomMenuLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // A sensitivity of 0.8 divides the helper's touch slop by 0.8, so a drag must move a
        // little further than the default before it starts.
        dragHelper = ViewDragHelper.create(this, 0.8f, new MenuDragCallback(this));
        Resources res = context.getResources();
        triggerDistance = res.getDimensionPixelSize(DimensionResourceIds.menu_trigger_distance);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must contain a WpMenuViewImpl with this id; a missing view fails at
        // setController. reset() below reads menuView.menu, so it must come after this assignment.
        menuView = (WpMenuViewImpl) findViewById(ViewIds.mMenuView);
        menuView.setController(this);
        menuViewHost = menuView;
        reset();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (menuView != null) {
            // Half the frame height caps the panel: a frame of 800 and a panel wanting 500 is
            // remeasured at exactly 400, and expandedHeight becomes 400.
            halfHeight = getMeasuredHeight() >> 1;
            measureChild(menuView, widthMeasureSpec, heightMeasureSpec);
            expandedHeight = menuView.getMeasuredHeight();
            if (expandedHeight > halfHeight) {
                menuView.measure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(halfHeight, MeasureSpec.EXACTLY));
                expandedHeight = halfHeight;
            }
            barHeight = menuView.getBarHeight();
            if (Logger.isEnabled()) {
                WpMenuContext.getLogger().debug(
                        String.format("expand:%d BarHeight:%d", expandedHeight,
                                barHeight));
            }
        }
        if (!expanded) {
            // While collapsed, the panel top sits barHeight above the bottom so only the bar
            // shows, e.g. 800 - 48 = 752. When expanded, offsetY keeps its last value.
            offsetY = getMeasuredHeight() - barHeight;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Horizontal bounds come from the FrameLayout pass above; only the vertical position is
        // overridden, with height expandedHeight, so a collapsed panel extends below the frame.
        int top = offsetY;
        int left = menuView.getLeft();
        int right = menuView.getRight();
        int bottom = top + expandedHeight;
        menuView.layout(left, top, right, bottom);
    }

    /**
     * Zeros the sizes and offset so the next onMeasure recomputes them, and recomputes canAnimate
     * when the menu view has a menu. Reads menuView, so onFinishInflate must have run.
     */
    public void reset() {
        expandOnRelease = true;
        expanded = false;
        barHeight = 0;
        expandedHeight = 0;
        halfHeight = 0;
        offsetY = 0;
        MenuImpl menu = menuView.menu;
        if (menu != null) {
            canAnimate = menu.hasVisibleIcon() || menu.getVisibleItems().size() > 0;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = false;
        final int action = MotionEventCompat.getActionMasked(ev);
        if (!dragEnabled) {
            intercept = super.onInterceptTouchEvent(ev);
        } else if (action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_UP) {
            // A finished gesture ends any drag capture, and intercept stays false.
            dragHelper.cancel();
        } else {
            final float x = ev.getX();
            final float y = ev.getY();
            boolean underMenu = dragHelper.isViewUnder(menuView, (int) x, (int) y);
            boolean underOverflow = menuView.hitTestOverflow((int) x, (int) y);
            int yDiff = 0;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    downY = (int) y;
                    downX = (int) x;
                    // true while less than half of the menu is shown
                    expandOnRelease = (barHeight + expandedHeight) - (getHeight() - menuView.getTop())
                            * 2 > 0;
                    // A tap outside the panel while it is at least half open closes it without
                    // intercepting. E.g. bar 48, expanded 200, frame 800, top 600: 248 - 2*200 =
                    // -152, so expandOnRelease is false.
                    if (!underMenu && !expandOnRelease) {
                        toggle();
                        return intercept;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float yd = Math.abs(y - downY);
                    float xd = Math.abs(x - downX);
                    yDiff = (int) yd;
                    int xDiff = (int) xd;
                    final int touchSlop = Math.abs(dragHelper.getTouchSlop());
                    // A mostly horizontal move away from the overflow area goes to FrameLayout's
                    // default handling.
                    if (xDiff > yDiff && !underOverflow) {
                        intercept = super.onInterceptTouchEvent(ev);
                        return intercept;
                    } else if (yDiff > touchSlop && xDiff > yDiff || !underOverflow) {
                        dragHelper.cancel();
                        return intercept;
                    } else {
                        if (underOverflow) {
                            intercept = true;
                            return intercept;
                        }
                    }
                    break;
            }
            // Down events, and any other action, are left to ViewDragHelper to decide whether
            // capture starts.
            intercept = dragHelper.shouldInterceptTouchEvent(ev);
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent( @NonNull MotionEvent event) {
        boolean touched = false;
        if (!dragEnabled) {
            touched = false;
        } else {
            // The helper moves the captured panel; the return value only reports whether the touch
            // lies on the panel.
            dragHelper.processTouchEvent(event);
            final float x = event.getX();
            final float y = event.getY();
            final int action = event.getAction();
            touched = dragHelper.isViewUnder(menuView, (int) x, (int) y);
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    WpMenuContext.getLogger().debug();
                    // On release settle() sends the panel to one of its two end positions.
                    settle();
                    break;
            }
        }
        return touched;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void expand() {
        if (canAnimate) {
            // diff is the visible height. The same half-visible test used on ACTION_DOWN picks the
            // direction, so a mostly hidden panel slides open and a mostly shown one slides
            // closed.
            int diff = getHeight() - menuView.getTop();
            boolean expand = barHeight + expandedHeight - diff * 2 > 0;
            startAnimation(new SlideAnimation(this, expand));
        }
    }


    @Override
    public void setDragEnable(boolean enable) {
        this.dragEnabled = enable;
    }

    @Override
    public void collapse() {
        // reset() clears expanded and the sizes; the requested layout remeasures them and places
        // the panel bar-only.
        reset();
        requestLayout();
    }

    @Override
    public boolean isOpen() {
        return expanded;
    }

    @Override
    public void dismiss() {
        menuView.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        menuView.setVisibility(View.VISIBLE);
    }


    @Override
    public void toggle() {
        // Only closes; a collapsed panel is left as it is.
        if (canAnimate && expanded) {
            startAnimation(new SlideAnimation(this,  false));
        }
    }

    /**
     * Chooses the end position from how much of the panel shows on release and animates there
     * through the drag helper, while computeScroll drives the frames.
     */
    private void settle() {
        if (menuView != null) {
            int parentHeight = getHeight();

            int diff = parentHeight - menuView.getTop();
            if (expandOnRelease) {
                // Opening gesture: expands once more than triggerDistance is shown, e.g. trigger
                // 60 and 100 visible; otherwise it returns to bar-only.
                if (triggerDistance < diff) {
                    dragHelper.smoothSlideViewTo(menuView, 0, parentHeight
                            - expandedHeight);
                    expanded = true;
                } else {
                    dragHelper.smoothSlideViewTo(menuView, 0, parentHeight
                            - barHeight);
                    expanded = false;
                }
            } else {
                // yvel is how far the panel was pushed down from full expansion. The panel stays
                // open if that is at most triggerDistance, but a release with no movement (0)
                // collapses it, e.g. expanded 400 with 400 visible.
                int yvel = expandedHeight - diff;
                if (triggerDistance >= yvel && yvel != 0) {
                    dragHelper.smoothSlideViewTo(menuView, 0, parentHeight
                            - expandedHeight);
                    expanded = true;
                } else {
                    dragHelper.smoothSlideViewTo(menuView, 0, parentHeight
                            - barHeight);
                    expanded = false;
                }
            }
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void computeScroll() {
        // Advances the slide started by smoothSlideViewTo and schedules another frame until it
        // ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

}
