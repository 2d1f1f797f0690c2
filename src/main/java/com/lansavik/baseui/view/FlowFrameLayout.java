/*
 * Shows an adapter's views as wrapped rows. Each measure pass places children left to right and
 * counts in shown how many fit before the height limit. onLayout repeats the same walk for those
 * children only and gives the rest a zero-size frame. setAdapter moves the observer from the old
 * adapter to the new one. Children are added through addChildAt, which also attaches the click
 * listener that reports the position.
 */
package com.lansavik.baseui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * Lays the adapter's views out in rows, left to right, wrapping at the width; views below the
 * height given are left out. getSize() is how many are shown. A tap reports
 * onItemClick(null, view, position, position).
 */
public class FlowFrameLayout extends ViewGroup {
    BaseAdapter adapter;
    /**
     * Set to true when a new adapter is attached, just before the observer is run for it.
     */
    boolean dirty;
    /**
     * One observer instance, so it can be unregistered from the old adapter when another one is
     * set.
     */
    private final FlowDataObserver observer = new FlowDataObserver(this);
    private AdapterView.OnItemClickListener itemClickListener;
    private int shown;

    public FlowFrameLayout(Context context) {
        super(context);
    }

    public FlowFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            dirty = true;
            // Runs the observer's change handling at once for the new adapter instead of waiting
            // for the adapter to notify.
            observer.onChanged();
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public int getSize() {
        return shown;
    }

    void addChild(View view) {
        addChildAt(view, getChildCount());
    }

    void addChildAt(View view, int index) {
        // The position is fixed when the view is added, so a click reports this index even if
        // children are later inserted before it.
        final int position = index;
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(null, v, position, position);
                }
            }
        });
        // A view that already has a parent only gets its click listener replaced and is not added
        // again.
        if (view.getParent() == null) {
            // Clamping keeps addView from getting an index past the end, for example index 7 with
            // 3 children becomes 3.
            addView(view, Math.min(index, getChildCount()));
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        // Reset on every pass, because the count depends on the space given this time.
        shown = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children get the parent's width spec but an unlimited height, so each one reports
            // its natural height.
            measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The x > 0 test means a view wider than the row still starts a row on its own instead
            // of wrapping forever. Example: width 300 and widths 120, 120, 120; the third gives
            // 240 + 120 = 360 > 300, so it starts row two.
            if (x > 0 && x + w > width) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            // With an AT_MOST or EXACTLY height, the first view whose bottom would pass the limit
            // stops the count. Every later view is then left out too, even a smaller one.
            if (heightMode != MeasureSpec.UNSPECIFIED && y + h > maxHeight) {
                break;
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
            shown++;
        }
        // The last row's height is added here because rows are only summed when the next row
        // starts.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Views past the measured count get a zero-size frame, so they take no space and
            // cannot be seen.
            if (i >= shown) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > width) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            child.layout(left, top, left + w, top + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
