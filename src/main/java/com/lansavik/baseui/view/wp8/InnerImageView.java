/*
 * An ImageView whose onDraw catches any RuntimeException and logs it through the default Logger
 * instead of letting it propagate. The pager wrapper creates it for snapshot pages and recognizes
 * those pages by this type.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lansavik.logging.Logger;

class InnerImageView extends ImageView {

	public InnerImageView(Context context) {
		super(context);
	}

	public InnerImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public InnerImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		try {
			super.onDraw(canvas);
		} catch (RuntimeException e) {
			Logger.getDefaultLogger().logException(e);
		}
	}
}
