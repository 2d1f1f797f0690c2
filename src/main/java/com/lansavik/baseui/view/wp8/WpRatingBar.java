/*
 * A RatingBar that colors only the progress layer of its progress drawable with the border color
 * it receives. Replacing the progress drawable calls ColorHelper.dispatchBackgroundColor, so the
 * new drawable is colored as well.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.RatingBar;

import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;

public class WpRatingBar extends RatingBar implements AlphaListener {
	public WpRatingBar(Context context) {
		this(context, null);
	}

	public WpRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WpRatingBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onBorderColor(int color) {
		Drawable drawable = getProgressDrawable();
		// Only a LayerDrawable can hold the android.R.id.progress layer; any other drawable is
		// left uncolored.
		if (drawable instanceof LayerDrawable) {
			Drawable childDrawable = ((LayerDrawable) drawable)
					.findDrawableByLayerId(android.R.id.progress);
			// SRC_IN colors the filled layer and leaves the other layers as they are.
			childDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
		}
	}

	@Override
	public void setProgressDrawable(Drawable d) {
		super.setProgressDrawable(d);
		ColorHelper.dispatchBackgroundColor(this);
	}
}
