/*
 * Stand-in for the pull-to-refresh library: the grid view flavour. It hands the adapter and the
 * item clicks to its GridView and calls the last-item listener when the last row comes into view.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

public class PullToRefreshGridView extends PullToRefreshBase<GridView> implements AbsListView.OnScrollListener {

    private j lastItemListener;
    private boolean lastVisible;

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshableView.setOnScrollListener(this);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        GridView grid = new GridView(context, attrs);
        grid.setId(android.R.id.list);
        return grid;
    }

    @Override
    protected boolean isReadyForPull() {
        return refreshableView.getFirstVisiblePosition() == 0
                && (refreshableView.getChildCount() == 0 || refreshableView.getChildAt(0).getTop() >= refreshableView.getPaddingTop());
    }

    public void setAdapter(ListAdapter adapter) {
        refreshableView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        refreshableView.setOnItemClickListener(listener);
    }

    public void setOnLastItemVisibleListener(j listener) {
        lastItemListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean visible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
        if (visible && !lastVisible && lastItemListener != null) {
            lastItemListener.a();
        }
        lastVisible = visible;
    }
}
