/*
 * Pages horizontally through its children: each child is measured with the workspace's own exact
 * specs and laid out one width to the right of the previous one, and currentScreen picks the one
 * scrolled into view. Mostly horizontal moves are intercepted and drag the content within
 * 0..maxScrollX; on release a fast enough fling pages to the neighbouring screen, otherwise the
 * content settles back, both animated by the scroller that computeScroll advances frame by frame.
 * Each computeScroll also updates the wallpaper offsets, page changes are announced through a
 * posted PageChangeNotifier, and flings beyond the first or last screen go to the divider
 * listener.
 */
package com.lansavik.module.launcher.view;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ScrollerCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

public class Workspace extends ViewGroup {

    private WallpaperManager wallpaperManager;
    private ScrollerCompat scroller;
    private VelocityTracker velocityTracker;
    /**
     * CubicEaseOutInterpolator has no fields, so one shared instance serves every Workspace.
     */
    private static final Interpolator scrollInterpolator = new CubicEaseOutInterpolator();

    /**
     * -1 means no screen chosen yet; the first layout with children selects screen 0. It is
     * package-private so PageChangeNotifier can read it when it runs.
     */
    int currentScreen = -1;
    /**
     * Replaced by the child count on every measure pass.
     */
    private int screenCount = 2;
    /**
     * The rightmost scroll position, set in onLayout; drags and edge detection compare against it.
     */
    private int maxScrollX = 0;

    private int pagingTouchSlop;
    private int minFlingVelocity;
    private int maxFlingVelocity;

    /**
     * initialX and initialY anchor the intercept decision at the down point; lastX is where the
     * last applied drag step ended.
     */
    private float initialX;
    private float initialY;
    private float lastX;
    private float lastY;
    /**
     * Shared by onInterceptTouchEvent and onTouchEvent; once true, further moves stay intercepted.
     */
    private boolean isDragging = false;
    private OnDividerSlipListener dividerSlipListener;
    OnWorkspaceChangedListener workspaceChangedListener;

    public Workspace(Context context) {
        super(context);
        init(context, null);
    }

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public Workspace(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Every constructor calls this, so the scroller, wallpaper manager and touch thresholds exist
     * before any measure or touch.
     */
    private void init(Context context, AttributeSet attrs) {
        wallpaperManager = WallpaperManager.getInstance(context);
        scroller = ScrollerCompat.create(context, scrollInterpolator);

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        pagingTouchSlop = configuration.getScaledPagingTouchSlop();
    }

    public void setOnDividerSlipListener(
            OnDividerSlipListener dividerSlipListener) {
        this.dividerSlipListener = dividerSlipListener;
    }
    
    public void setOnWorkspaceChagnedListener(OnWorkspaceChangedListener listener){
    	this.workspaceChangedListener = listener;
    }

    /**
     * Each child is measured with this view's own exact specs, so every screen gets the
     * workspace's size; any other measure mode throws.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            throw new IllegalStateException(
                    "Workspace can only be used in EXACTLY mode.");
        }
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            throw new IllegalStateException(
                    "Workspace can only be used in EXACTLY mode.");
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }

        screenCount = count;
    }

    /**
     * Lays children side by side one width apart: with width 1080 and three children they start at
     * 0, 1080 and 2160, giving maxScrollX 2 * 1080 = 2160.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childLeft = 0;
        int screenWidth = getWidth();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            childLeft = i * screenWidth;
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            child.layout(childLeft, 0, childLeft + childWidth, childHeight);
        }

        if (screenCount > 0) {
            maxScrollX = (screenCount - 1) * getMeasuredWidth();

            // The first layout with children jumps to screen 0 without animation, which also posts
            // the first change notice.
            if (currentScreen == -1) {
                setCurrentScreen(0, false);
            }
        } else {
            maxScrollX = 0;
        }
    }

    public int getCurrentScreen() {
        return currentScreen;
    }

    public int getScreenCount() {
        return screenCount;
    }

    /**
     * Clamps out-of-range indexes, so 5 with three screens becomes 2 and -1 becomes 0. Returns
     * false when there are no screens or the clamped index is already current, so scrollToNext on
     * the last screen returns false and nothing scrolls. The listener is told through a posted
     * PageChangeNotifier, not during this call.
     */
    public boolean setCurrentScreen(int screen, boolean animation) {
        if (screenCount == 0) {
            return false;
        }
        if (screen < 0) {
            screen = 0;
        } else if (screen >= screenCount) {
            screen = screenCount - 1;
        }

        final boolean changed = currentScreen != screen;
        if (!changed) {
            return false;
        }

        currentScreen = screen;
        final int sx = currentScreen * getMeasuredWidth();
        if (animation) {
            animateScrollTo(sx, 0);
        } else {
            scrollTo(sx, 0);
            invalidate();
        }
        if(workspaceChangedListener!=null){
        	post(new PageChangeNotifier(this));
        }
        return changed;
    }

    // Only the horizontal position is animated; the vertical scroll is left at 0.
    private void animateScrollTo(int x, int y) {
        final int sx = getScrollX();
        final int dx = x - sx;
        // Starts from the current scroll, so a settle that begins mid-drag carries on from there;
        // the duration is 600 ms whatever the distance. postInvalidateOnAnimation leads to
        // computeScroll on the next frame, which drives the animation.
        scroller.startScroll(sx, 0, dx, 0, 100 * 6);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public boolean scrollToNext(boolean animation) {
        return setCurrentScreen(currentScreen + 1, animation);
    }

    public boolean scrollToPrevious(boolean animation) {
        return setCurrentScreen(currentScreen - 1, animation);
    }

    /**
     * Runs on each draw: it first pushes the wallpaper offset, then, while the scroller is
     * running, moves to its current x and requests another frame.
     */
    @Override
    public void computeScroll() {
        updateWallpaperOffset();
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Skipped when the view is not attached to a window, has a single screen or has no scrollable
     * range.
     */
    private void setWallpaperOffset(int wallpaperXRange) {
        if (getWindowToken() != null && screenCount > 1 && wallpaperXRange > 0) {
            // Example: three screens give steps of 0.5; scrollX 1080 over a range of 2160 gives
            // offset 0.5, clamped to 0..1, with the vertical offset fixed at 0.5.
            wallpaperManager.setWallpaperOffsetSteps(1.0f / (screenCount - 1),
                    0.0f);
            wallpaperManager.setWallpaperOffsets(
                    getWindowToken(),
                    Math.max(0.0f,
                            Math.min((float) getScrollX() / wallpaperXRange,
                                    1.0f)), 0.5f);

        }
    }

    // The scrollable range is the right edge of the last screen minus one screen width.
    private void updateWallpaperOffset() {
        if (getChildCount() == 0) {
            return;
        }
        // Example: three 1080-wide screens end at 3240, and 3240 - 1080 gives a range of 2160.
        final int wallpaperXRange = getChildAt(getChildCount() - 1)
                .getRight() - getWidth();
        setWallpaperOffset(wallpaperXRange);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = false;
        final int action = ev.getAction();
        final float x = ev.getX();
        final float y = ev.getY();
        // The tracker is obtained on first use and shared with onTouchEvent, which reads its
        // velocity on release.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (action & MotionEvent.ACTION_MASK) {

        case MotionEvent.ACTION_MOVE:
            final int dx = (int) (x - initialX);
            final int dy = (int) (y - initialY);
            final int xdiff = Math.abs(dx);
            // Intercepts a move that is more than twice as far sideways as vertically and beyond
            // the paging slop, for example 30 px across and 10 px down with a slop of 16.
            intercept = xdiff > Math.abs(dy) * 2 && xdiff > pagingTouchSlop;
            // This method sets lastX only on down, so unless onTouchEvent has moved it since,
            // delta equals dx and an intercepting move also sets isDragging.
            final int delta = (int) (x - lastX);
            if (intercept && Math.abs(delta) >= pagingTouchSlop) {
                isDragging = true;
            }
            break;
        case MotionEvent.ACTION_DOWN:
            initialX = x;
            initialY = y;
            lastX = x;
            lastY = y;
            isDragging = false;
            break;
        case MotionEvent.ACTION_UP:
            intercept = false;
            isDragging = false;
            break;
        default:
            break;
        }

        // Returning true while isDragging keeps intercepting even if the finger turns vertical,
        // until the up event.
        return intercept || isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        // Any touch stops a running settle animation, so the finger takes over from the current
        // position.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }

        velocityTracker.addMovement(ev);

        final int action = ev.getAction();
        final float x = ev.getX();
        final float y = ev.getY();
        MotionEventCompat.getActionIndex(ev);
        switch (action & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            initialX = x;
            initialY = y;
            lastX = x;
            lastY = y;
            break;
        case MotionEvent.ACTION_MOVE:
            // Until dragging starts, lastX stays at the down point, so dx is the total movement;
            // the first drag step therefore applies all of it, and later steps apply only the
            // movement since the previous event.
            final int dx = (int) (x - lastX);
            final int scrollX = getScrollX();
            final int absScroll = Math.abs(scrollX);
            boolean canScroll = true;

            if (isDragging || Math.abs(dx) >= pagingTouchSlop) {
                isDragging = true;
                lastX = x;
                lastY = y;
            }

            if (isDragging) {
                // Clamped to 0..maxScrollX: scrollX 20 with a finger move of +50 scrolls by -20,
                // and scrollX 2150 with a move of -30 and maxScrollX 2160 scrolls by 10.
                if (dx > 0) {
                    if (scrollX > 0) {
                        scrollBy(Math.max(-scrollX, -dx), 0);
                    } else {
                        canScroll = false;
                    }
                } else if (dx < 0) {
                    if (absScroll < maxScrollX) {
                        scrollBy(Math.min(maxScrollX - absScroll, -dx), 0);
                    } else {
                        canScroll = false;
                    }
                }
                if (canScroll && dx != 0) {
                    invalidate();
                }
            }
            break;
        case MotionEvent.ACTION_UP:
            boolean scrolled = false;
            final VelocityTracker tracker = velocityTracker;
            // Velocity in pixels per millisecond, capped at 10; a fling needs more than 0.8 px/ms,
            // 800 px/s, and more horizontal than vertical speed.
            tracker.computeCurrentVelocity(1, 10f);
            final float velocityX = tracker.getXVelocity();
            final float velocityY = tracker.getYVelocity();
            final float absVX = Math.abs(velocityX);
            final boolean velocityOk = absVX > Math.abs(velocityY)
                    && absVX > 0.8F;
            if (velocityOk) {
                // A negative velocity means the finger moved left, towards the next screen; at an
                // edge the fling goes to handleEdgeSlip instead of paging.
                if (velocityX < 0) {
                    if (!handleEdgeSlip(velocityX)) {
                        scrolled = scrollToNext(true);
                    }
                } else {
                    if (!handleEdgeSlip(velocityX)) {
                        scrolled = scrollToPrevious(true);
                    }
                }
            }
            // Without a page change, including after an edge slip, the content settles back to the
            // current screen.
            if (!scrolled) {
                int sx = currentScreen * getMeasuredWidth();
                animateScrollTo(sx, 0);
            }
            break;
        case MotionEvent.ACTION_CANCEL:
            // A cancelled gesture also settles back to the current screen.
            animateScrollTo(currentScreen * getMeasuredWidth(), 0);
            break;
        default:
            break;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    // Reports a fling past the first or last screen to the divider listener.
    private boolean handleEdgeSlip(float velocity) {
        final int curPage = getCurrentScreen();
        final int pageCount = getScreenCount();
        if (pageCount > 0) {
            int scrollX = getScrollX();
            // The scroll must sit exactly at 0 or maxScrollX, so a fling from a partly dragged
            // page is not an edge slip. True is returned even without a listener, and the caller
            // then settles back instead of paging; for example screen 0 at scrollX 0 with velocity
            // 2.5 reports (0, 2.5).
            if (curPage == 0 && velocity > 0 && scrollX == 0) {
                if (dividerSlipListener != null) {
                    dividerSlipListener.onDividerSlip(curPage, velocity);
                }
                return true;
            }
            if (curPage == pageCount - 1 && velocity < 0
                    && scrollX == maxScrollX) {
                if (dividerSlipListener != null) {
                    dividerSlipListener.onDividerSlip(curPage, velocity);
                }
                return true;
            }
        }
        return false;
    }
}
