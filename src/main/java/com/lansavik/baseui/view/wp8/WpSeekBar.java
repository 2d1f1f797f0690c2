/*
 * Draws a seek bar with its own track, fill and thumb in place of the framework progress drawable.
 * Layout fixes the padded content rectangle that the track and any bar background share. onDraw
 * paints either that background or a track plus a fill sized to the progress, and then the thumb
 * on top. Colours come in through the ColorListener callbacks: the background colour sets the fill
 * paint, and the border colour builds or recolours the thumb. setThumb(int) has to run before the
 * first draw, because drawThumb uses the drawable it creates.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.lansavik.baseui.DimensionResourceIds;
import com.lansavik.baseui.ResColor;
import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.drawable.ColorListener;

public class WpSeekBar extends SeekBar implements ColorListener,AlphaListener {

	private Paint fillPaint;
	private GradientDrawable thumbDrawable;
	private Paint bgPaint;
	private Rect progressBounds;
	private Drawable barBackground;
	
	public WpSeekBar(Context context) {
		this(context,null);
	}
	
	public WpSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	public WpSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}
	
	private void initView() {
	    ColorHelper.dispatchBackgroundColor(this);
	    // The check keeps a Paint that onBackgroundColor may already have created and coloured.
	    if(fillPaint == null) {
		  fillPaint = new Paint();
	    }
		bgPaint = new Paint();
		bgPaint.setColor(getResources().getColor(ResColor.progress_bg));
		progressBounds = new Rect();
		// Clearing the framework drawable goes through the override below, which dispatches the
		// secondary colour again.
		setProgressDrawable(null);
	}
	
	@Override
	public void setProgressDrawable(Drawable d) {
	    super.setProgressDrawable(d);
	    ColorHelper.dispatchSecondaryColor(this);
	}

	@Override
	protected void onLayout(boolean changed,int left, int top, int right, int bottom){
	    super.onLayout(changed, left, top, right, bottom); 
	    // The bounds are the view size minus padding. For example, width 300 with 10 px padding on
	    // each side gives left 10 and right 290. A bar background set earlier is resized to match.
	    progressBounds.left = getPaddingLeft();
	    progressBounds.right = getMeasuredWidth()-getPaddingRight();
	    progressBounds.top = getPaddingTop();
	    progressBounds.bottom = getMeasuredHeight()-getPaddingBottom();
	    if(barBackground != null) {
	    	barBackground.setBounds(progressBounds);
	    }
	}
	
	@Override
	public void onBackgroundColor(int color) {
		if(fillPaint == null) {
			fillPaint = new Paint();
		}
		fillPaint.setColor(color);
		postInvalidate();
	}
	
	public void setBarBackground(Drawable bg) {
		barBackground = bg;
		barBackground.setCallback(this);
		if (barBackground.isStateful())
			barBackground.setState(getDrawableState());
		// progressBounds is empty until the first layout, so an early background stays zero-sized
		// until onLayout resizes it.
		barBackground.setBounds(progressBounds);
		barBackground.setVisible(getVisibility() == View.VISIBLE, false);
		invalidate();
	}
	
	@Override
	protected synchronized void onDraw(Canvas canvas) {
		// A bar background replaces both the track and the fill, and the thumb is drawn in either
		// case.
		if(barBackground != null) {
			barBackground.draw(canvas);
		} else {
			drawProgress(canvas);
		}
		drawThumb(canvas);
	}
	
	void drawProgress(Canvas canvas) {
		canvas.drawRect(progressBounds, bgPaint);
		Rect fillRect = new Rect(progressBounds);
		// The 1.0f makes the product a float before dividing: width 200, progress 30, max 100
		// gives 60.
		fillRect.right = fillRect.left + (int) (fillRect.width()*1.0f*getProgress()/getMax());
		canvas.drawRect(fillRect,fillPaint);
	}
		
	
    void drawThumb(Canvas canvas) {
        thumbDrawable.setVisible(true, false);
        canvas.save();
        // The base SeekBar keeps the thumb's bounds relative to the content area, so shifting by
        // the left padding minus the thumb offset lines the thumb up with the track.
        canvas.translate(getPaddingLeft()-getThumbOffset(),0);
        thumbDrawable.draw(canvas);
        canvas.restore();
    }

	@Override
	public void onBorderColor(int color) {
		setThumb(color);
	}

	public void setThumb(int color) {
		// The drawable is built once, sized from dimension resources and handed to
		// SeekBar.setThumb. Later calls only change its colour.
		if(thumbDrawable == null) {
			thumbDrawable = new GradientDrawable();
			int width = getResources().getDimensionPixelSize(DimensionResourceIds.weight_thumb_width);
            int height = getResources().getDimensionPixelSize(DimensionResourceIds.weight_thumb_height);
			thumbDrawable.setSize(width, height);
			setThumb(thumbDrawable);
		}
		thumbDrawable.setColor(color);
	}
	
}
