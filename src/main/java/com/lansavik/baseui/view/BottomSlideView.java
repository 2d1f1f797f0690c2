/*
 * Shows a full-screen dimmed layer whose bottom half holds a content panel that can be dragged
 * down, then either dismissed or snapped back; it also hides with a slide-down animation or the
 * back key. onInterceptTouchEvent only records the down point, and onTouchEvent uses it to move
 * the panel's top edge. On release, onTouchEvent either calls dismiss or starts a scroller that
 * computeScroll replays frame by frame.
 */
package com.lansavik.baseui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ScrollerCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Bottom slide view.
 */
public class BottomSlideView extends RelativeLayout {
	/**
	 * View.setTop exists only from API level 11; setViewTop falls back to layout below that.
	 */
	public static final boolean animationSupported = Build.VERSION.SDK_INT >= 11;
	/**
	 * 背景颜色
	 */
	private int backgroundColor = 0x77000000;

	/**
	 * 内容背景颜色
	 */
	private int contentBackgroundColor = 0xFFFFFFFF;

	/**
	 * 状态,1 展开,2 收起
	 */
	private int state = 0;
	
	/**
	 * 动画时长
	 */
	private long animationDuration = 150;
	
	private float density;
	private int screenWidth;
	private int screenHeight;
	/**
	 * Height of the content panel and base of the dismiss threshold: half the screen height from
	 * display metrics, so 1920 px gives 960.
	 */
	private int halfHeight;
	
	private FrameLayout contentContainer;
	/**
	 * Panel top when the current drag started; each move sets the top to startTop plus the
	 * finger's travel.
	 */
	private int startTop = 0;
	
	private ScrollerCompat scroller;
	
	/**
	 * Down position recorded in onInterceptTouchEvent; onTouchEvent measures move and release
	 * offsets from its y.
	 */
	private Point touchDown = new Point();
	/**
	 * Set only when a down lands on the panel; moves are applied only while it is true.
	 */
	private boolean dragging = false;
	
	BottomSlideListener slideListener;

	public BottomSlideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public BottomSlideView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		
		density = metrics.density;
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		halfHeight = screenHeight >> 1;
		
		createContentContainer(context);
		setBackgroundColor(backgroundColor);
		// Focusable so the view can receive the back key in dispatchKeyEventPreIme, with children
		// offered focus first.
		setFocusable(true);
		setFocusableInTouchMode(true);
		setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);

		LinearInterpolator interpolator = new LinearInterpolator();
		scroller = ScrollerCompat.create(context, interpolator);
	}
	
	private void createContentContainer(Context context) {
		contentContainer = new FrameLayout(context);
		// The panel is halfHeight tall and pinned to the bottom, so at rest its top is getHeight()
		// minus halfHeight.
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, halfHeight);
		params.addRule(ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		addView(contentContainer, params);
		
		contentContainer.setBackgroundColor(contentBackgroundColor);
	}
	
	/**
	 * 设置动画事件监听器
	 */
	public void setSlideAnimationListener(BottomSlideListener listener) {
		slideListener = listener;
	}
	
	/**
	 * 设置内容视图
	 */
	public void setContentView(View view) {
		if (contentContainer != null) {
			contentContainer.removeAllViews();
			contentContainer.addView(view);
		}
	}
	
	public void hide() {
		hide(true);
	}
	
	public void hide(boolean anim) {
		// Marks the state as collapsed immediately, even when anim is false and nothing is
		// animated.
		setState(2);
		if (anim) {
			// Slides the panel down by its own full height, from y fraction 0 to 1.
			TranslateAnimation anim1 = new TranslateAnimation(
					Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
					Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);

			int moveTo = getHeight() - halfHeight;
			int moved = Math.abs(contentContainer.getTop() - moveTo);
			// The time left shrinks with how far the panel was already dragged from rest:
			// halfHeight 960 and moved 240 give 150*720/960 = 112 ms; a drag beyond halfHeight
			// makes it negative, which becomes 20 ms.
			int durationLeft = (int)(animationDuration * ((float)(halfHeight - moved) / halfHeight));
			anim1.setDuration(durationLeft < 0 ? 20 : durationLeft);
			anim1.setAnimationListener(animationListener);

			contentContainer.startAnimation(anim1);
		}
	}
	
	protected void setState(int state) {
		this.state = state;
	}
	
	public int getState() {
		return state;
	}
	
	@Override
	public void computeScroll() {
		// Applies the scroller's current y as the panel top and requests another frame until the
		// snap-back scroll finishes.
		if (scroller.computeScrollOffset()) {
			int y = scroller.getCurrY();
			setViewTop(contentContainer, y);
			ViewCompat.postInvalidateOnAnimation(this);
		}
	}
	
	@Override
	public boolean dispatchKeyEventPreIme(KeyEvent event) {
		// The key action is not checked, so with state 1 the down event hides and is consumed, and
		// the later up sees state 2 and goes to super.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (hideIfExpanded()) {
				return true;
			}
		}
        return super.dispatchKeyEventPreIme(event);
    }
	
	private boolean hideIfExpanded() {
		boolean handled = false;
		// Only state 1 counts as expanded; this class itself only ever sets 2, so state 1 comes
		// from a subclass through setState.
		if (state == 1) {
			hide();
			
			handled = true;
		}
		return handled;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		boolean handled = false;
		int action = event.getAction();
		int x = (int)event.getX();
		int y = (int)event.getY();
		// Never intercepts down, move, up or cancel, so children get the gesture first; this
		// view's onTouchEvent sees it only when no child consumes it.
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			touchDown.set(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			dragging = false;
			break;
		default:
			handled = super.onInterceptTouchEvent(event);
			break;
		}
		
		return handled;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean dispatch;
		dispatch = super.onTouchEvent(event);
		int action = event.getAction();
		int x = (int)event.getX();
		int y = (int)event.getY();
		switch(action) {
		case MotionEvent.ACTION_DOWN:
			// Dragging starts only on the panel; any running snap-back is stopped so the drag
			// begins from where the panel is now.
			if (isTouchOnContent(x, y)) {
				dragging = true;
				if (!scroller.isFinished()) {
					scroller.abortAnimation();
				}
				startTop = contentContainer.getTop();
			}
			// Claiming every down keeps the later move and up events coming here, even when the
			// touch is outside the panel.
			dispatch = true;
			break;
		case MotionEvent.ACTION_MOVE:
			if (dragging) {
				// The offset is the total travel since the down, not since the last move, which is
				// why it is added to startTop.
				int offset = y - touchDown.y;

				moveContent(contentContainer, offset);
			}
			dispatch = dragging;
			break;
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			break;
		case MotionEvent.ACTION_UP:
			dragging = false;
			
			// This runs even if the touch began outside the panel.
			int offset = y - touchDown.y;
			Log.d("BottomSlideView", "up offset " + offset);
			
			// A downward release of a quarter of halfHeight or more dismisses: with halfHeight
			// 960, that is 240 px or more.
			if (offset >= (halfHeight >> 2)) {
				dismiss();
			} else {
				// 重置至原位置
				int span = getHeight() - halfHeight - contentContainer.getTop();
				int duration = 100;

				scroller.startScroll(0, contentContainer.getTop(), 0, span, duration);
				
				ViewCompat.postInvalidateOnAnimation(this);
			}
			
			dispatch = true;
			break;
		default:
			break;
		}
		
		return dispatch;
	}
	
	protected void dismiss() {
		hide();
	}
	
	private void moveContent(View view, int offset) {
		int top = startTop + offset;
		
		// Tops below 0 become 0, tops from 0 up to halfHeight become halfHeight, and larger tops
		// are kept: startTop 960 with offset -100 gives 860, which is raised to 960.
		if (top < 0) {
			top = 0;
		} else if(top < halfHeight) {
			top = halfHeight;
		}
		
		setViewTop(view, top);
	}
	
	@SuppressLint("NewApi")
	private void setViewTop(View view, int top) {
		// Both paths move only the top edge and leave the bottom in place, so the panel's height
		// changes with the drag.
		if (animationSupported) {
			view.setTop(top);
		} else {
			view.layout(view.getLeft(), top, view.getRight(), view.getBottom());
		}
	}
	
	public boolean isTouchOnContent(int x, int y) {
		// True only when the topmost child under the point is the panel itself.
		return contentContainer != null && contentContainer == findChildAt(x, y);
	}
	
	public View findChildAt(int x, int y) {
		// Walks children from last to first, so the child drawn on top wins; bounds are in the
		// parent's coordinates, with the right and bottom edges excluded.
		for (int i = getChildCount() - 1; i >= 0; i--) {
			View v = getChildAt(i);
			if (x >= v.getLeft() && x < v.getRight() && y >= v.getTop() && y < v.getBottom()) {
				return v;
			}
		}
		return null;
	}
	
	/**
	 * Listener given to every animated hide; it is assigned during field initialization, before
	 * the constructor body calls init.
	 */
	private Animation.AnimationListener animationListener = new SlideAnimationListener(this);
}
