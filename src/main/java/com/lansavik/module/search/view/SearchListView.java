/*
 * A ListView for paged loading: InternalScrollListener spots scrolling near the end and
 * LoadingHandler applies footer changes and state, both reporting to one LoadingListener. Callers'
 * scroll listeners are fed through the internal one, and an empty view waits until an adapter
 * exists.
 */
package com.lansavik.module.search.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lansavik.module.appstore.ColorRes;
import com.lansavik.module.appstore.LayoutIds;

/**
 * 分页加载版 listview 集成自系统listview,无需外部实现onScrollListener
 * 
 * @see LoadingListener
 */
public class SearchListView extends ListView {
	/**
	 * Built with the no-argument Handler constructor, so its messages run on the looper of the
	 * thread that creates the view.
	 */
	private Handler handler = new LoadingHandler(this);

	LinearLayout loadingFooter;
	LoadingListener loadingListener;

	/** 加载状态集，0 空闲状态 1 正在加载 -1 已移除加载页脚 */
	int loadingState = 0;

	public SearchListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public SearchListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Dropping queued messages keeps footer and listener updates from running after the view
		// leaves the window.
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * 初始化
	 */
	private void initView() {
		setDivider(new ColorDrawable(getResources().getColor(ColorRes.gray)));
		setDividerHeight(1);
		setCacheColorHint(0);
		setVerticalScrollBarEnabled(true);
		internalScrollListener = new InternalScrollListener(this);
		// super is called directly so the internal listener is installed without going through the
		// override below.
		super.setOnScrollListener(internalScrollListener);

		// In edit mode, as in a layout preview, no footer is inflated, so loadingFooter stays null
		// there.
		if (!isInEditMode()) {
			createLoadingFooter();
		}
	}

	AbsListView.OnScrollListener userScrollListener;
	private AbsListView.OnScrollListener internalScrollListener;

	@Override
	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		// The caller's listener is only stored; the internal one stays registered and forwards
		// each event to it.
		userScrollListener = listener;
		super.setOnScrollListener(internalScrollListener);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}

	public void setLoadingView(View loadingView) {
		if (loadingView instanceof ViewGroup) {
			ViewGroup layoutContainer = (ViewGroup) loadingView;
			int childCount = layoutContainer.getChildCount();
			for (int i = 0; i < childCount; i++) {
				View subView = layoutContainer.getChildAt(i);
				if (subView instanceof ProgressBar) {
				} else if (subView instanceof TextView) {
				}
			}
		}

		loadingView.setVisibility(View.GONE);
	}

	private void createLoadingFooter() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		loadingFooter = (LinearLayout) inflater.inflate(
				LayoutIds.layout_listview_footloading, null);
	}

	public int getLoadingState() {
		return loadingState;
	}

	/**
	 * 设置加载状态为空闲
	 */
	public void setIdleState() {
		// Code 1 makes LoadingHandler hide the footer and set state 0; since the message is
		// queued, getLoadingState returns the old value until it runs.
		handler.sendEmptyMessage(1);
	}

	public void setLoadingListener(LoadingListener loadingListener) {
		this.loadingListener = loadingListener;
	}

	final void logState(String msg) {
	}

	/**
	 * 恢复初始状态
	 */
	public void resetLoadingState() {
		setIdleState();
	}

	private View emptyView;

	@Override
	public void setEmptyView(View emptyView) {
		// Without an adapter the view is only stored; setAdapter applies it once a non-null
		// adapter is set.
		if (getAdapter() == null) {
			this.emptyView = emptyView;
			return;
		}
		super.setEmptyView(emptyView);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		if (adapter != null && emptyView != null) {
			setEmptyView(emptyView);
		}
		// Every adapter change, null included, queues a return to the idle state.
		resetLoadingState();
	}
}
