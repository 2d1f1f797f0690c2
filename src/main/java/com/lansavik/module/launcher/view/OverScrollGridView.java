/*
 * Wraps an AdapterView (its first child) and takes over the drag when the list is already at its
 * top or bottom, scrolling this layout itself past the edge with growing resistance. overDirection
 * is 1 past the top and 0 past the bottom; it is set by canOverScroll or by interception during a
 * spring-back, and it decides which limit onTouchEvent clamps to. On release a Scroller animates
 * scrollY back to 0 over 280 ms, driven frame by frame by computeScroll. While scaleRatio is
 * nonzero, dispatchDraw also squashes the content vertically.
 */
package com.lansavik.module.launcher.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class OverScrollGridView extends LinearLayout {

	/**
	 * 当前滚动比例
	 */
	private float scaleRatio = 0f;

	/**
	 * 被重写滚动的可滑动视图组件
	 * **/
	private AdapterView<?> adapterView;
	/**
	 * 最后触摸屏幕点击位置
	 * **/
	private int lastTouchY;
	/***
	 * 当前被滚动的方向
	 * **/
	private int overDirection = -1;
	/**
	 * 滚动模拟器
	 * **/
	private Scroller scroller;
	// 当前滚动缓存
	private int scrollSnapshot;
	
	/**
	 * When false, getMaxOverScroll returns 0, interception never starts and scaling is off.
	 */
	private boolean cacheScroll = true;
	/***
	 * 滚动时候缩放视图效果
	 * */ 
	private boolean scaleScroll = true;
	
	/**
	 * 设置是否支持类似IOS翻弹效果
	 **/
	public void setCacheScroll(boolean cacheScroll) {
		this.cacheScroll = cacheScroll;
	}
	/**
	 * 设置是否支持滚动时缩放效果
	 * **/
	public void setScaleScroll(boolean value){
		// Takes effect only if over-scroll is already on when this is called, so call
		// setCacheScroll first.
		this.scaleScroll = cacheScroll && value;
	}

	public OverScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initScroller();
	}

	@TargetApi(value = 11)
	public OverScrollGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initScroller();
	}

	private void initScroller() {
		scroller = new Scroller(getContext());
	}
	/**
	 *  @return 最大允许滑动像素
	 * **/
	public int getMaxOverScroll() {
		// The limit is 15 percent of the view height: an 800 px tall view may over-scroll 120 px.
		return this.cacheScroll ? (int)(0.15f * (getBottom() - getTop())) : 0;
	}
	/**
	 * 是否支持缩放翻弹效果
	 * ***/
	private boolean getScaleScroll(){
		return this.cacheScroll ? this.scaleScroll : false;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// 配置adapterView
		findAdapterView();
		// setOverScrollMode exists from API 9, so the list's own edge effect is turned off only
		// from that level.
		if(Build.VERSION.SDK_INT > 8){
			adapterView.setOverScrollMode(OVER_SCROLL_NEVER);
		}
	}
	/**
	 * 获得需要包含的组件  
	 * **/
	private void findAdapterView() {
		if(getChildCount() < 1){
			throw new IllegalArgumentException("this layout must contain a AdapterView!");
		}
		View childView = getChildAt(0);
		if(childView instanceof AdapterView){
			adapterView = (AdapterView<?>) childView;
		}
		if (adapterView == null) { throw new IllegalArgumentException(
				"must contain a AdapterView in this layout!");
		}
	}

	public void requestParentNoIntercept(){
		ViewParent parent = this.getParent();
		if(parent != null){
			parent.requestDisallowInterceptTouchEvent(true);
		}
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean isIntercepted = false;
		// While the spring-back is still running away from rest, the gesture is taken at once and
		// the direction is taken from the current offset.
		if(!scroller.isFinished() && getScrollY() != 0){
			overDirection = getScrollY() < 0 ? 1 : 0;
			requestParentNoIntercept();
			isIntercepted = true;
		}else{
			// Outside a spring-back, any leftover animation is stopped before deciding afresh.
			scroller.abortAnimation();
			if(this.cacheScroll){
				int y = (int) ev.getRawY();
				switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
					lastTouchY = y; 
					break;
				case MotionEvent.ACTION_MOVE:
					int deltaY = y - lastTouchY;
					// canOverScroll also records overDirection as a side effect.
					if(canOverScroll(deltaY)){
						isIntercepted = true;
						requestParentNoIntercept();
					}
					break;
				default: break;
				}
			}
		}
		return isIntercepted;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int y = (int) event.getRawY();
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // 首先确保停止滚动
            scroller.abortAnimation();
            lastTouchY = y;
            break;
        case MotionEvent.ACTION_MOVE:
            // A finger moving down makes deltaY negative, which scrolls the layout to a negative
            // scrollY and shows space above the list.
            int deltaY = lastTouchY - y;
            int maxY = getMaxOverScroll();
            int scrolled = getScrollY();
            if(overDirection == 1){
                if(scrolled + maxY < 0) {
                	deltaY = 0; // 最大值
                }else{
                	// Keeps scrollY from passing -maxY: at scrollY -100 with a max of 120, deltaY
                	// can go no lower than -20.
                	deltaY = Math.max(deltaY, - scrolled - maxY);
                }
            }else if(overDirection == 0){
                if(scrolled - maxY > 0) {
                	deltaY = 0; // 最大值
                }else{
                	deltaY = Math.min(deltaY, maxY - scrolled);
                }
            }
            if(getScaleScroll()){
            	if(scrolled <= 0){
            		scrollSnapshot = scrolled;
            		scaleRatio = (float)scrollSnapshot/(float)(maxY);
            		// Resistance grows with the offset: at scrollY -60 with a max of 120 the ratio
            		// is -0.5, so a 20 px move becomes 20 x 0.55 = 11 px.
            		deltaY = (int) ((double)deltaY * (1.0 - 0.9*Math.abs(scaleRatio)));
            	}else{
            		scrollSnapshot = scrolled;
            		scaleRatio = (float)scrollSnapshot/(float)(maxY);
            		deltaY = (int) ((double)deltaY * (1.0 - 0.9*Math.abs(scaleRatio)));
            	}
            }
            scrollBy(0, deltaY);
            lastTouchY = y;
            break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
        	if(scaleRatio != 0.0f){
        	}
            scaleRatio = 0;
            scrollSnapshot = 0;
            overDirection = -1;
            // Springs from the current offset back to 0 in 280 ms; postInvalidate starts the
            // computeScroll loop.
            int startY = getScrollY();
            scroller.startScroll(0, startY, 0, -startY, 280);
            postInvalidate();
            break;
        default:
            break;
        }
        // Always consuming the event keeps the rest of the gesture coming here.
        return true;
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas) {
		if(scaleRatio != 0){
			Matrix matrix = getViewMatrix();
			if (matrix != null) {
				canvas.concat(matrix);
			}
		}
		super.dispatchDraw(canvas);
	}
	
	@Override
	public void computeScroll() {
		if(scroller.computeScrollOffset()){
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			// Invalidating again on each frame keeps computeScroll running until the scroller
			// finishes.
			postInvalidate();
		}
		super.computeScroll();
	}
	
	/**
	 * @return Returns the matrix for transforming the page.
	 */
	public Matrix getViewMatrix() {
		Matrix matrix = new Matrix();
		if(scaleRatio != 0.0f){
			// The height is scaled by 1 - 0.05 x |ratio|, down to 0.95 at the limit. For a
			// negative ratio the two translations move the pivot from y = 0 to the bottom edge.
			matrix.setScale(1,1 - 0.05f*Math.abs(scaleRatio));
			if(scaleRatio < 0.0f){
				matrix.preTranslate(0, -getHeight());
				matrix.postTranslate(0, getHeight());
			}
		}else{
			matrix = null;
		}
		return matrix;
	}
	
	/**
	 * 是否在listview滚动到顶部或者底部
	 * **/
	private boolean canOverScroll(int deltaY){
		boolean isOverScroll = false;
		if(adapterView == null){
			return isOverScroll;
		}
		// A positive deltaY (finger moving down) counts as being at the top when item 0 is visible
		// and sits at 0, or within 8 px of the list's top padding.
		if(deltaY > 0) {
			View first = adapterView.getChildAt(0);
			if(first != null) {
				if(adapterView.getFirstVisiblePosition() == 0 && first.getTop() == 0){
					isOverScroll = true;
					overDirection = 1;
				}else{
					int top = first.getTop();
					int padding = adapterView.getPaddingTop();
					if(adapterView.getFirstVisiblePosition() == 0 &&
							Math.abs(top - padding) <= 8) {
						isOverScroll = true;
						overDirection = 1;
					}
				}
			}
		} else if(deltaY < 0) { //执行反向的方向，下边方向
			View last = adapterView.getChildAt(adapterView.getChildCount() - 1);
			if(last != null) {
				// The list counts as being at the bottom when the final item is visible and the
				// last child ends within this layout's height.
				if(last.getBottom() <= getHeight() && adapterView.getLastVisiblePosition() == adapterView.getCount() -1){
					isOverScroll = true;
					overDirection = 0;
				}
			}
		}
		return isOverScroll;
	}
}
