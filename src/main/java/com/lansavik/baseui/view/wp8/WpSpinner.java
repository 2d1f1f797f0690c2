/*
 * Shows a vertical list of text rows as a drop-down choice: only the selected row is visible when
 * collapsed, and every row when open. setItems builds one row per item and collapses to the first.
 * Touches on the collapsed view open it through expandAt, and losing focus or selectIndex collapse
 * it again. updateSelection is the single place that records the selected row and the open flag
 * and sets row visibility. The colour callbacks read that flag: when collapsed, the border colour
 * styles the border and the selected row; when open, it colours every row, and the background
 * colour styles the border and the selected row.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansavik.baseui.DimensionResourceIds;
import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.drawable.ColorListener;
import com.lansavik.baseui.view.font.FontTextView;
import com.lansavik.logging.Logger;

public class WpSpinner extends LinearLayout implements ColorListener,AlphaListener {
	
	private boolean open;
	private int[] values;
	private int selectedChildId;
	private int selectedIndex;
	WpSpinnerItemListener selectionListener;
	private GradientDrawable borderDrawable;
	private int padding;
	private DisplayMetrics metrics = new DisplayMetrics();

	public WpSpinner(Context context) {
		this(context,null);
	}
	
	public WpSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		ColorHelper.dispatchBackgroundColor(this);
		open = false;
		padding = getResources().getDimensionPixelSize(DimensionResourceIds.view_padding);
		setPadding(0, 0, 0, 0);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
        }
		metrics = context.getApplicationContext().getResources().getDisplayMetrics();
	}
	
	/**
	 * titles needs at least as many entries as items. Each row starts hidden and gets its index
	 * shifted left by 4 as view id, so row 3 has id 48. collapseTo(0) then shows the first row, or
	 * does nothing if items is empty.
	 */
	public void setItems(@NonNull int[] items,@NonNull String[] titles,WpSpinnerItemListener listener) {
		this.values = items;
		this.selectionListener = listener;
		for (int i = 0; i < items.length; i++) {
			LayoutParams params = new LayoutParams(
					LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
			TextView view = new FontTextView(getContext());
			view.setBackgroundColor(Color.TRANSPARENT);
			view.setGravity(Gravity.BOTTOM | Gravity.LEFT);
			view.setPadding(padding, padding, padding, padding);
			view.setVisibility(View.GONE);
			view.setText(titles[i]);
			view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			view.setOnClickListener(new WpSpinnerClickListener(this));
			view.setId(i << 4);
			addView(view, params);
		}
		collapseTo(0);
	}
	
	public boolean isOpen() {
		return open;
	}
	
	/**
	 * collapseTo stores the row's view id, and this then replaces it with the caller's value for
	 * that index. So getSelectedChildID returns an item value here, but a row id after any other
	 * selection change.
	 */
	public void selectIndex(int index) {
		if(values.length < 1 || index >= values.length || index < 0) {
			return;
		}
		collapseTo(index);
		selectedChildId = values[index];
	}
	
	private void collapseTo(int index) {
		updateSelection(index, false);
	}
	
	private void expandAt(int index) {
		updateSelection(index, true);
		ColorHelper.dispatchBackgroundColor(this);
        ColorHelper.dispatchSecondaryColor(this);
	}
	
	@Override
	protected void onAttachedToWindow() {
	    super.onAttachedToWindow();
	    ColorHelper.dispatchBackgroundColor(this);
	    ColorHelper.dispatchSecondaryColor(this);
	}
	
	private void updateSelection(int index,boolean isOpen) {
		if(Logger.isEnabled()) {
		  Logger.getDefaultLogger().debug(String.format("select[%d] and isOpen:%b ",index,isOpen));
		}
		// Indexes outside the rows are ignored, which leaves the selection and the open flag
		// unchanged.
		if(index < 0 || getChildCount() < 1 || index >= getChildCount()) {
			 return;
		}
		selectedChildId = getChildAt(index).getId();
		selectedIndex = index;
		open = isOpen;
		// Open shows every row, while closed hides them all and then shows only the selected one.
		// The colours are dispatched again so the callbacks see the new open flag.
		if(isOpen) {
			setChildrenVisibility(VISIBLE);
			int[] location = new int[2];
			getChildAt(getChildCount()-1).getLocationInWindow(location);
		} else {
			setChildrenVisibility(GONE);
	        getChildAt(index).setVisibility(View.VISIBLE);
		}
		ColorHelper.dispatchSecondaryColor(this);
		ColorHelper.dispatchBackgroundColor(this);
	}
	
	private void setChildrenVisibility(int visibility) {
		int count = getChildCount();
		for(int i = 0;i < count;i++) {
		  // The cast relies on every child being a TextView, as setItems adds.
		  TextView v = (TextView) getChildAt(i);
		  v.setVisibility(visibility);
		}
	}
	
	public int getSelectedChildID() {
	    return selectedChildId;
	}
	
	public int getSelectedIndex() {
		return selectedIndex;
	}

	@Override
	public void onBackgroundColor(int color) {
	    // The background colour matters only while open. getChildAt gives null for a selectedIndex
	    // that has no row, hence the check.
	    if(isOpen()) {
	    	updateBorder(color);
	    	TextView view = (TextView) getChildAt(selectedIndex);
	    	if(view != null) {
	    	  view.setTextColor(color);
	    	}
        }
	}
	
	@Override
	public void onBorderColor(int color) {
		if (!isOpen()) {
			updateBorder(color);
			TextView view = (TextView) getChildAt(selectedIndex);
			if(view != null) {
				view.setTextColor(color);
			}
		} else {
			int count = getChildCount();
			for (int i = 0; i < count; i++) {
				TextView tv = (TextView) getChildAt(i);
				tv.setTextColor(color);
			}
		}
	}
	
	
	
	/**
	 * Routing through setBackgroundDrawable sets the border the same way on API levels that lack
	 * setBackground.
	 */
	@Override
    public void setBackground(Drawable background) {
        setBackgroundDrawable(background);
    }

	private void updateBorder(int color) {
        // The drawable is built once with a transparent fill, so only the stroke shows, and later
        // calls only recolour the stroke.
        if(borderDrawable == null) {
          borderDrawable = new GradientDrawable();
          borderDrawable.setColor(Color.TRANSPARENT);
          setBackground(borderDrawable);
        }
        int width = getResources().getDimensionPixelOffset(DimensionResourceIds.shape_stroke_width);
        borderDrawable.setStroke(width,color);
    }
	
	 @Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Dropping the drawable on detach means the next updateBorder builds and installs a fresh
		// one.
		if(borderDrawable!=null) {
            borderDrawable.setCallback(null);
            unscheduleDrawable(borderDrawable);
            borderDrawable = null;
		}
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// While collapsed the layout takes every touch itself, so the row click listeners get
		// events only when the list is open.
		return !isOpen() || super.onInterceptTouchEvent(ev);
    }
	

	@Override
	public boolean onTouchEvent(MotionEvent event) {
	    int x = (int) event.getX();
	    int y = (int) event.getY();
	    // A press outside the bounds, or an outside event, opens the list at the current
	    // selection.
	    if((event.getAction() == MotionEvent.ACTION_DOWN)
	            && ((x < 0) || (x >= getWidth()) || (y < 0) || (y >= getHeight()))) {
		    expandAt(selectedIndex);
	    } else if(event.getAction() == MotionEvent.ACTION_OUTSIDE) {
		     expandAt(selectedIndex);
	    } else {
		   switch (event.getAction()) {
		       // Returning true on a press inside keeps the rest of the gesture coming here. A
		       // release opens the list and then lets LinearLayout handle the event, while a
		       // cancel only dispatches the background colour again.
		       case MotionEvent.ACTION_DOWN:
		    	   open = true;
		    	   ColorHelper.dispatchSecondaryColor(this);
			       return true;
			   case MotionEvent.ACTION_UP:
			     ColorHelper.dispatchBackgroundColor(this);
			     expandAt(selectedIndex);
			     break;
			   case MotionEvent.ACTION_CANCEL:
			     ColorHelper.dispatchBackgroundColor(this);
			     break;
		   }
		   return super.onTouchEvent(event);
	    }
		return true;
	}
	
	
	@Override
	protected void onFocusChanged(boolean gainFocus, int direction,
			Rect previouslyFocusedRect) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		if(Logger.isEnabled()) {
		  Logger.getSecondaryLogger().debug("onFocusChanged" + gainFocus);
		}
		if (!gainFocus) {
			collapseTo(selectedIndex);
		}
	}
	
}
