package com.lansavik.module.launcher.view.cell;

import android.graphics.drawable.Drawable;

import com.squareup.picasso.Target;

/**
 * Shared base for the clock image targets. Placeholder and error are ignored, so a failed image
 * leaves the clock undrawn.
 */
abstract class DigitalClockCellView$HandsTarget implements Target {
	final DigitalClockCellView owner;

	DigitalClockCellView$HandsTarget(DigitalClockCellView view) {
        owner = view;
    }

	@Override
	public void onPrepareLoad(Drawable placeHolderDrawable) {

	}

	@Override
	public void onBitmapFailed(Drawable errorDrawable) {

	}

}
