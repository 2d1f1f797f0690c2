/*
 * Positions each element's view from its element and runs the drag gesture. onInterceptTouchEvent
 * decides at touch-down whether the gesture belongs to the layout. onTouchEvent then picks what to
 * drag, moves it, and on release checks the target, sends things home and posts the element's
 * action. The drag fields are shared by onTouchEvent and reset. ScrollHelper animates returns
 * through computeScroll, and setup must be called before a reached target posts anything.
 */
package com.lansavik.module.lockscreen.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.lansavik.module.lockscreen.activity.KeyguardActivity;
import com.lansavik.module.lockscreen.bean.element.IElement;
import com.lansavik.module.lockscreen.bean.element.LockElement;
import com.lansavik.module.lockscreen.bean.element.LockShortcut;
import com.lansavik.module.lockscreen.bean.element.NotificationElement;
import com.lansavik.module.lockscreen.bean.element.UnlockMethod;

/**
 * Places each element's view at the element's position (x, y and gravity bits: left 1, top 2,
 * right 4, bottom 8, center_horizontal 16, center_vertical 32) and lets the user drag the touch
 * elements: a shortcut is dragged by itself, anything else drags the whole screen for the unlock
 * control. Released past its target, the element performs its action on the keyguard. A gesture
 * that starts on the notification list is left to the list.
 */
public class LockLayout extends ViewGroup {

    /**
     * Carries the element a child stands for; a child with other params is placed at 0,0 with no
     * gravity and is never dragged.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        private LockElement element;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LockElement getElement() {
            return element;
        }

        public void setElement(LockElement element) {
            this.element = element;
        }
    }

    /**
     * Null until setup is called; while null, a reached target posts nothing.
     */
    private KeyguardActivity keyguardActivity;
    /**
     * Told through onDismiss when the height changes after the first sizing.
     */
    private ActionCallback heightChangeListener;
    private final ScrollHelper scrollHelper;
    /**
     * Moves smaller than this on both axes do not start a drag.
     */
    private final int touchSlop;

    /**
     * Set only for a dragged shortcut; release does not clear it, so it stays until the next
     * touch-down or reset.
     */
    private View dragView;
    private LockShortcut dragShortcut;
    private UnlockMethod dragUnlock;
    private float downX;
    private float downY;
    private boolean dragging;
    /**
     * Decided at each touch-down and kept for the whole gesture.
     */
    private boolean onNotification;

    public LockLayout(Context context) {
        super(context);
        scrollHelper = new ScrollHelper(context, this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setup(KeyguardActivity activity) {
        keyguardActivity = activity;
    }

    public KeyguardActivity getKeyguardActivity() {
        return keyguardActivity;
    }

    public void setOnLayoutHeightChangeListener(ActionCallback listener) {
        heightChangeListener = listener;
    }

    /**
     * Puts dragged parts back in place and drops any drag in progress.
     */
    public void reset(boolean animate) {
        if (dragView != null) {
            Rect home = homeOf(dragView);
            if (animate) {
                scrollHelper.startScrolling(dragView, home.left, home.top);
            } else {
                scrollHelper.layoutView(dragView, home.left, home.top);
            }
        }
        // Undoes the whole-screen offset left by an unlock drag.
        scrollTo(0, 0);
        dragView = null;
        dragShortcut = null;
        dragUnlock = null;
        dragging = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // oldh != 0 skips the first sizing from zero, so only a later change, such as 1920 to
        // 1200, calls onDismiss.
        if (oldh != 0 && h != oldh && heightChangeListener != null) {
            heightChangeListener.onDismiss();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes whatever their mode, so the layout fills what the parent offers.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                Rect home = homeOf(child);
                // Children keep their measured size; only homeOf decides where they go, so padding
                // and l, t are not used.
                child.layout(home.left, home.top, home.left + child.getMeasuredWidth(),
                        home.top + child.getMeasuredHeight());
            }
        }
    }

    /**
     * Where the child's element puts it, from the element's offsets and gravity bits.
     */
    private Rect homeOf(View child) {
        LockElement element = elementOf(child);
        int w = child.getMeasuredWidth();
        int h = child.getMeasuredHeight();
        int x = element == null ? 0 : element.getLeft();
        int y = element == null ? 0 : element.getTop();
        int gravity = element == null ? 0 : element.getAlign();
        int left;
        // Right beats center_horizontal, and left is the same as no bit. With width 1080, w 200
        // and x 40: right gives 840, center gives 480, otherwise 40.
        if ((gravity & 4) != 0) {
            left = getWidth() - w - x;
        } else if ((gravity & 16) != 0) {
            left = (getWidth() - w) / 2 + x;
        } else {
            left = x;
        }
        int top;
        // Bottom beats center_vertical, and top is the same as no bit; the offset counts up from
        // the bottom edge.
        if ((gravity & 8) != 0) {
            top = getHeight() - h - y;
        } else if ((gravity & 32) != 0) {
            top = (getHeight() - h) / 2 + y;
        } else {
            top = y;
        }
        return new Rect(left, top, left + w, top + h);
    }

    private static LockElement elementOf(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof LayoutParams ? ((LayoutParams) params).getElement() : null;
    }

    /**
     * Returns the first child, in child order, whose element is an UnlockMethod; with none, a drag
     * that misses every shortcut moves nothing.
     */
    private UnlockMethod findUnlock() {
        for (int i = 0; i < getChildCount(); i++) {
            LockElement element = elementOf(getChildAt(i));
            if (element instanceof UnlockMethod) {
                return (UnlockMethod) element;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A gesture that starts on the notification list (or its clear-all button) is the list's.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            onNotification = false;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (elementOf(child) instanceof NotificationElement && child.getVisibility() == VISIBLE
                        && homeOf(child).contains((int) ev.getX(), (int) ev.getY())) {
                    onNotification = true;
                }
            }
        }
        // Returning true for every other gesture, touch-down included, routes it to onTouchEvent,
        // so children other than the notification list never get touches.
        return !onNotification;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                dragView = null;
                dragShortcut = null;
                dragUnlock = null;
                // Walks from the last child, which is drawn on top, so the top shortcut wins where
                // shortcuts overlap.
                for (int i = getChildCount() - 1; i >= 0; i--) {
                    View child = getChildAt(i);
                    LockElement element = elementOf(child);
                    if (element instanceof LockShortcut && child.getVisibility() == VISIBLE
                            && homeOf(child).contains((int) downX, (int) downY)) {
                        dragView = child;
                        dragShortcut = (LockShortcut) element;
                        break;
                    }
                }
                if (dragShortcut == null) {
                    dragUnlock = findUnlock();
                }
                // Taking the touch-down is what makes the rest of the gesture arrive here.
                return true;
            case MotionEvent.ACTION_MOVE: {
                int dx = (int) (event.getX() - downX);
                int dy = (int) (event.getY() - downY);
                // With a touch slop of 16, a move of dx 10 and dy 12 is ignored. Once the slop is
                // crossed, dragging stays true even if the finger comes back.
                if (!dragging && Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                    return true;
                }
                dragging = true;
                if (dragShortcut != null) {
                    dx = limit(dx, dragShortcut.getLimitX());
                    dy = limit(dy, dragShortcut.getLimitY());
                    Rect home = homeOf(dragView);
                    scrollHelper.layoutView(dragView, home.left + dx, home.top + dy);
                } else if (dragUnlock != null) {
                    // Negated because scrollTo shifts the content the other way, so the screen
                    // follows the finger.
                    scrollTo(-limit(dx, dragUnlock.getLimitX()), -limit(dy, dragUnlock.getLimitY()));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int dx = (int) (event.getX() - downX);
                int dy = (int) (event.getY() - downY);
                // Only an ACTION_UP after a real drag counts; a tap or a cancel never fires an
                // action.
                boolean up = event.getActionMasked() == MotionEvent.ACTION_UP && dragging;
                IElement done = null;
                if (dragShortcut != null) {
                    // The target is checked against the clamped offset, so with limit 100 a target
                    // of 150 is never reached.
                    if (up && reached(limit(dx, dragShortcut.getLimitX()), limit(dy, dragShortcut.getLimitY()),
                            dragShortcut.getTargetX(), dragShortcut.getTargetY())) {
                        done = dragShortcut;
                    }
                    Rect home = homeOf(dragView);
                    // The shortcut animates home whether or not its target was reached.
                    scrollHelper.startScrolling(dragView, home.left, home.top);
                } else if (dragUnlock != null) {
                    if (up && reached(limit(dx, dragUnlock.getLimitX()), limit(dy, dragUnlock.getLimitY()),
                            dragUnlock.getTargetX(), dragUnlock.getTargetY())) {
                        done = dragUnlock;
                    }
                    // The screen jumps back to its place without animation.
                    scrollTo(0, 0);
                }
                dragging = false;
                dragShortcut = null;
                dragUnlock = null;
                if (done != null && keyguardActivity != null) {
                    // Posted, so the action runs after this event's dispatch has finished.
                    post(new ElementRunnable(this, done));
                }
                return true;
            }
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        // While ScrollHelper has a return animation running it handles the frame, and the base
        // computeScroll is skipped.
        if (scrollHelper.computeScroll()) {
            return;
        }
        super.computeScroll();
    }

    /**
     * A limit of 0 leaves the move free; otherwise it is held within [-limit, limit].
     */
    private static int limit(int d, int limit) {
        // With limit 100, d 140 gives 100 and d -140 gives -100; with limit 0, 140 stays 140.
        return limit <= 0 ? d : Math.max(-limit, Math.min(limit, d));
    }

    /**
     * A target of 0 on an axis asks nothing on it; a negative target is reached by moving up or
     * left at least as far, a positive one by moving down or right.
     */
    private static boolean reached(int dx, int dy, int targetX, int targetY) {
        // With both targets 0 the element never fires. Target (0, -300): dy -320 is reached, dy
        // -280 is not, and dx is ignored.
        if (targetX == 0 && targetY == 0) {
            return false;
        }
        boolean x = targetX == 0 || (targetX < 0 ? dx <= targetX : dx >= targetX);
        boolean y = targetY == 0 || (targetY < 0 ? dy <= targetY : dy >= targetY);
        return x && y;
    }
}
