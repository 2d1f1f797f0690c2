/*
 * An indeterminate ProgressBar drawn by a LoadingDrawable whose size comes from a dimension
 * resource. Every constructor ends in init: the one-argument constructor chains to the
 * two-argument one, which calls init. init installs the drawable and then calls
 * ColorHelper.dispatchBackgroundColor with the view. The AlphaListener callback onBorderColor
 * passes its color to the spinner.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.lansavik.baseui.DimensionResourceIds;
import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.drawable.LoadingDrawable;

public class WpAnimProgressBar extends ProgressBar implements AlphaListener {


	public WpAnimProgressBar(Context context) {
		this(context, null);
	}

	public WpAnimProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
        init();
	}
	public WpAnimProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        init();
	}

    /**
     * Null until init has run, which is why onBorderColor checks it before use.
     */
    private LoadingDrawable spinner;

    private void init(){
        // Indeterminate mode is switched on before the drawable is set, so only the indeterminate
        // drawable is shown.
        setIndeterminate(true);
        final Resources resources = getContext().getResources();
        spinner = new LoadingDrawable(
                resources.getDimensionPixelSize(DimensionResourceIds.progress_window_circle),0.3f);
        setIndeterminateDrawable(spinner);
        ColorHelper.dispatchBackgroundColor(this);
    }

    @Override
    public void onBorderColor(int color) {
        if (spinner!=null)
            spinner.setColor(color);
    }
}
