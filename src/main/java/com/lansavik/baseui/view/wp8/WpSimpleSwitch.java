/*
 * Draws an on/off switch as a track with a sliding block and handles taps and drags on it. state
 * holds the settled value, 0 for off and 4 for on. touchState holds what is drawn: 1 after a
 * press, 2 while dragging, or a settled value. onTouchEvent moves between these and commits on
 * release through setChecked, which keeps both fields and the checked flag in step. onDraw turns
 * touchState and thumbX into rectangles, using colours from the ColorListener callbacks, with the
 * inner parts in the inverted border colour.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CompoundButton;

import com.lansavik.baseui.DimensionResourceIds;
import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.drawable.ColorListener;

public class WpSimpleSwitch extends CompoundButton implements ColorListener,AlphaListener{
	private int state = 0;
	private Paint paint = null;
	private float thumbX = 0;
	private int viewWidth, viewHeight;
	private int unit;
	private int gap;
	private int touchState = 0;

	private int trackColor;
	private int trackInnerColor;
	private int offset;
	private int checkedColor = -1;
	/**
	 * steps is the thumb width in units, and onDraw splits the height into steps + 5 units.
	 */
	private int steps = 6;

	private WpSimpleSwitchListener touchOverListener = null;

	private boolean touchEnabled;

	public WpSimpleSwitch(Context context) {
		this(context,null);
	}

	public WpSimpleSwitch(Context context, AttributeSet attrs){
		super(context, attrs);
		this.state = this.isChecked() ? 4 : 0;
		touchState = state;
		touchEnabled = true;
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		ColorHelper.dispatchSecondaryColor(this);
		ColorHelper.dispatchBackgroundColor(this);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    // A size that is not exact is replaced by the switch dimension resource, so the view
	    // measures to a fixed size unless the parent dictates one.
	    if(MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
		  viewWidth = getResources().getDimensionPixelSize(DimensionResourceIds.weight_switch_width);
		  widthMeasureSpec = MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY);
	    } else {
	      viewWidth = getMeasuredWidth();
	    }
	    if(MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
	    	 viewHeight = getResources().getDimensionPixelSize(DimensionResourceIds.weight_switch_height);
	    	 heightMeasureSpec = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY);
	    } else {
	      viewHeight = getMeasuredHeight();
	    }
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public boolean onTouchEvent(MotionEvent event) {
		if (!this.touchEnabled || !this.isEnabled() || !this.isClickable()) {
			return super.onTouchEvent(event);
		}
		int iAction = event.getAction();
		if (iAction == MotionEvent.ACTION_DOWN) {
			thumbX = event.getX();
			this.touchState = 1;
		} else if (iAction == MotionEvent.ACTION_CANCEL) {
			this.touchState = this.state;
			this.invalidate();
		} else if (iAction == MotionEvent.ACTION_UP) {
			// A release with touchState 1 (no drag) toggles the current state. With 2 (dragged),
			// the side of the midpoint where the finger lifts decides: at width 100, lifting at x
			// 40 gives off.
			boolean changed = false;
			if (this.touchState == 1) {
				if (this.state == 0) {
					this.touchState = 4;
					changed = true;
				} else {
					this.touchState = 0;
					changed = true;
				}
			} else if (this.touchState == 2) {
				this.getParent().requestDisallowInterceptTouchEvent(true);
				if (event.getX() < viewWidth / 2) {
					this.touchState = 0;
					changed = true;
				} else {
					this.touchState = 4;
					changed = true;
				}
			}
			// Only changes made by touch reach this listener, because setChecked called from code
			// does not notify it.
			if (changed) {
				this.setChecked(this.touchState == 4);
				if (touchOverListener != null) {
					touchOverListener.onSwitchChanged(this,
							this.touchState == 4);
				}
			}
			this.state = this.touchState;
			this.invalidate();
		} else if (iAction == MotionEvent.ACTION_MOVE) {
			boolean move = moveThumb(event.getX());
			if (move) {
				this.touchState = 2;
				this.invalidate();
			}
		} else {
			return super.onTouchEvent(event);
		}
		return true;

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int saveCount = -1;
		if(!isEnabled()) {
			// When disabled, everything is drawn into a layer at alpha 136 of 255 and restored at
			// the end, which dims the whole switch.
			saveCount = canvas.saveLayerAlpha(0, 0, canvas.getWidth(), canvas.getHeight(), 136, Canvas.HAS_ALPHA_LAYER_SAVE_FLAG);
		}
		viewWidth = this.getWidth();
		viewHeight = this.getHeight();
		// For height 44 this gives unit 4 and offset 2, so gap is 44 - 16 - 4 = 24 and the outer
		// track runs from y 2 to 42. An odd unit rounds the offset up: height 55 gives unit 5,
		// offset 3 and gap 29.
		unit = viewHeight / (steps + 5);
		offset = unit/2;
		if(unit%2 != 0) {
		  offset++;
		}
		gap = viewHeight - unit * 4 - offset * 2;

		paint.setColor(trackColor);
		Rect rect = new Rect(0, offset, viewWidth, offset + unit * 4 + gap);
		canvas.drawRect(rect, paint);

		paint.setColor(trackInnerColor);
		// The inner rectangle is the track inset by one unit on every side.
		rect = new Rect(unit, offset + unit, viewWidth - unit, offset + unit * 3 + gap);
		canvas.drawRect(rect, paint);

		// Settled states pin the thumb to one end, while during a press or drag thumbX keeps the
		// touch position. With width 100 and unit 4 the on position is 100 - 24 = 76.
		switch (this.touchState) {
			case 0:
				thumbX = 0f;
				break;

			case 4:
				thumbX = viewWidth - unit * steps;
				break;
		}

		paint.setColor(trackColor);
		rect = buildRect((int) thumbX, unit * steps);
		canvas.drawRect(rect, paint);

		// One-unit strips in the inner colour flank the thumb. Each is clipped at the view edge
		// and skipped when the thumb sits against that edge.
		paint.setColor(trackInnerColor);
		if(thumbX != 0) {
			int start = (int) thumbX - unit;
			if(start < 0) {
				start = 0;
				rect = buildRect(start,(int) thumbX);
			} else {
				rect = buildRect(start,unit);
			}
			canvas.drawRect(rect, paint);
		}
		
		if(thumbX != viewWidth - unit * steps) {
			int start = (int) thumbX;
			int end = start + unit*steps;
			rect = buildRect(end,end + unit > viewWidth ? viewWidth - end : unit);
			canvas.drawRect(rect, paint);
		}

		// The checked colour fills the inner channel from 2 units in to one unit before the thumb,
		// and only once the thumb is past 3 units.
		if (thumbX > unit * 3) {
			paint.setColor(checkedColor);
			rect =	new Rect(unit*2,offset +  unit * 2,(int)thumbX - unit,offset + unit *2 + gap);
			canvas.drawRect(rect, paint);
		}
		if (saveCount >= 0) {
			canvas.restoreToCount(saveCount);
		}
	}
	
	
	/**
	 * Builds a full-height column starting at left, used for the thumb and the strips beside it.
	 */
	private Rect buildRect(int left,int width) {
		return new Rect(left,0,left + width,offset * 2 + unit * 4 + gap);
	}

	private boolean moveThumb(float touchX) {
		// Moves within 5 px of the current thumb are ignored, as are positions that would push the
		// thumb past either end. thumbX is the thumb's left edge.
		if (Math.abs(touchX - this.thumbX) > 5) {
			if (touchX >= 0 && touchX <= viewWidth - unit * steps) {
				this.thumbX = touchX;
				return true;
			}
		}
		return false;
	}

	public void setOnTouchOverListener(WpSimpleSwitchListener touchOverListener) {
		this.touchOverListener = touchOverListener;
	}

	@Override
	public void onBackgroundColor(int color) {
		checkedColor = color;
	}

	@Override
	public void onBorderColor(int color) {
		trackColor = color;
		trackInnerColor = ColorHelper.invertColor(color);
	}
	
	@Override
	public void setChecked(boolean isChecked) {
		super.setChecked(isChecked);
		state = isChecked ? 4 : 0;
		touchState = state;
		invalidate();
	}


	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

}
