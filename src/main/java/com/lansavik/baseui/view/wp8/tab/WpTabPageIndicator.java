/*
 * Horizontal strip of TabItemView tabs, one per page of a bound ViewPager, titled from the
 * adapter's page titles. setViewPager binds the pager, makes this view its page-change listener
 * and builds the tabs through populateTabs. Page callbacks are then forwarded to the listener
 * given in setOnPageChangeListener. setCurrentItem keeps tab selection and the pager in step, and
 * scrolls the strip to the chosen tab through a posted TabScrollTask, with scroller and
 * computeScroll moving it. setCurrentItem and populateTabs need a pager to be bound first.
 */
package com.lansavik.baseui.view.wp8.tab;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.ScrollerCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.lansavik.baseui.view.IcsLinearLayout;
import com.lansavik.baseui.view.font.FontManager;

public class WpTabPageIndicator extends IcsLinearLayout implements WpTabIndicator {

    /**
     * Used in place of a null page title, so each tab still gets text.
     */
    private static final CharSequence EMPTY_TITLE = "";

    ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    private final View.OnClickListener tabClickListener = new TabClickListener(this);

    /**
     * The last position applied from scroller. smoothScrollTo starts from scrollX, not from
     * getScrollX, so a scroll made by other means is not taken into account.
     */
    private int scrollX;
    private int scrollY;

    int tabPadding;

    private int currentItem;

    private float density;

    /**
     * Read by TabItemView.onMeasure; -1, or any value not above 0, leaves tabs at their natural
     * width.
     */
    int maxTabWidth = -1;

    private ScrollerCompat scroller;
    /**
     * Length of each smooth tab scroll, in milliseconds.
     */
    private int scrollDuration = 165;

    /**
     * The single TabScrollTask waiting to run, or null.
     */
    Runnable pendingScroll;

    OnTabReselectedListener reselectListener;

    public WpTabPageIndicator(Context context) {
        this(context, null);
    }

    public WpTabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        //disable the default scrollbar
        setHorizontalScrollBarEnabled(false);
        // Linear interpolation makes the tab scroll move at a constant speed.
        scroller = ScrollerCompat.create(context, new LinearInterpolator());

        //use horizontal layout
        setOrientation(HORIZONTAL);
        //tab padding of 20dp
        density = getResources().getDisplayMetrics().density;
        // At density 1.5 this is 30 px; the cast truncates any fraction.
        tabPadding = (int) (20 * density);
        //set dividerDrawable
        setDividerDrawable(new TabDividerDrawable(this, 0));
        //set middle divider
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        //disable the fading edge
        setHorizontalFadingEdgeEnabled(false);
        //disable over-scroll
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            setOverScrollMode(OVER_SCROLL_NEVER);
        }
        //disable the click
        setEnabled(false);
    }

    public void setOnTabReselectedListener(OnTabReselectedListener l) {
        reselectListener = l;
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int widthMode = MeasureSpec.getMode(widthSpec);
        getChildCount();
        // An EXACTLY or AT_MOST width becomes a very large AT_MOST bound, so the tabs are measured
        // free of the parent's width; UNSPECIFIED passes through unchanged.
        if (widthMode != MeasureSpec.UNSPECIFIED) {
            widthSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE, MeasureSpec.AT_MOST);
        }

        getMeasuredWidth();
        super.onMeasure(widthSpec, heightSpec);
        getMeasuredWidth();
    }

    private void scrollToChild(int index) {
        View view = getChildAt(index);
        // Removes any scroll still queued, so only the latest selected tab is scrolled to. Posting
        // delays reading the child's left edge until the task runs.
        if (pendingScroll != null) {
            removeCallbacks(pendingScroll);
        }

        pendingScroll = new TabScrollTask(this, view);
        post(pendingScroll);
    }

    @Override
    public void computeScroll() {
        // Called while drawing; while the scroller is still running, this applies its position and
        // invalidates so the next frame continues the scroll.
        if (scroller.computeScrollOffset()) {
            scrollX = scroller.getCurrX();
            scrollY = scroller.getCurrY();
            scrollTo(scrollX, scrollY);
            invalidate();
        }
    }

    void smoothScrollTo(int l, int t) {
        // A new target interrupts any running scroll instead of queuing behind it.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }

        int scrollX = this.scrollX;
        int dx = l - scrollX;
        // The scroll is horizontal only and t is ignored. For example, scrollX 120 and a tab left
        // of 400 give dx 280 over 165 ms.
        scroller.startScroll(scrollX, 0, dx, 0, scrollDuration);
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A task removed on detach keeps its reference, so it is posted again here.
        if (pendingScroll != null) {
            post(pendingScroll);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pendingScroll != null) {
            // Keeps the task from running while detached; the reference stays for reattachment.
            removeCallbacks(pendingScroll);
        }
    }

    private void addTab(int index, CharSequence text, int iconResId) {
        TabItemView textView = new TabItemView(this, getContext());
        textView.tabIndex = index;
        textView.setFocusable(true);
        textView.setOnClickListener(tabClickListener);

        textView.setText(text);
        FontManager.getInstance().applyFont(textView);

        // An id of 0 means no icon; populateTabs always passes 0.
        if (iconResId != 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
        }

        // Weight 1 on every tab shares any spare width equally among them.
        addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Highlights and scrolls to the tab first; this also passes the page the pager just
        // selected back to viewPager.setCurrentItem.
        setCurrentItem(position);
        if(pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Binding the same pager again does nothing.
        if (viewPager != view) {
            if (viewPager != null) {
                viewPager.setOnPageChangeListener(null);
            }

            PagerAdapter adapter = view.getAdapter();
            if (adapter == null) {
                throw new IllegalStateException("ViewPager does not have adapter instance.");
            } else {
                viewPager = view;
                // The pager now calls this view for page changes; other code gets them through
                // setOnPageChangeListener.
                view.setOnPageChangeListener(this);
                populateTabs();
            }
        }
    }

    public void populateTabs() {
        // Rebuilds every tab from the adapter, so the count and titles follow the adapter at the
        // time of the call.
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int tabNum = adapter.getCount();
        for (int i = 0 ; i < tabNum ; i++) {
            CharSequence text = adapter.getPageTitle(i);
            if (text == null) {
                text = EMPTY_TITLE;
            }
            addTab(i, text, 0);
        }

        // Clamps a stale selection: currentItem 5 with 3 pages becomes 2, and 0 pages gives -1,
        // which selects no tab.
        if (currentItem >= tabNum) {
            currentItem = tabNum - 1;
        }

        setCurrentItem(currentItem);
        requestLayout();
    }

    @Override
    public void setCurrentItem(int i) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        currentItem = i;
        // The pager is moved before the tabs are restyled, and every child is visited, so exactly
        // one tab is selected when i is in range.
        viewPager.setCurrentItem(i);
        int tabNum = getChildCount();
        for (int j = 0; j < tabNum; j++) {
            View child = getChildAt(j);
            boolean isSelected = j == i;
            child.setSelected(isSelected);

            if (isSelected) {
                setViewAlpha(child, 1);
                scrollToChild(i);
            } else {
                // Unselected tabs are dimmed to 0.45 alpha.
                setViewAlpha(child, 0.45f);
            }

        }
    }

    private void setViewAlpha(View view, float alpha) {
        // ViewCompat lets alpha be set on older API levels too.
        ViewCompat.setAlpha(view, alpha);
    }

    /**
     * Stores the downstream listener that receives every page callback this indicator forwards.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }
}
