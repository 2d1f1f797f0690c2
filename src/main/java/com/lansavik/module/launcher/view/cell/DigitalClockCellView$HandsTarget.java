package com.lansavik.module.launcher.view.cell;

import android.graphics.drawable.Drawable;

import com.e.b.bm;

/**
 * Shared base for the clock image targets. Placeholder and error are ignored, so a failed image
 * leaves the clock undrawn.
 */
abstract class DigitalClockCellView$HandsTarget implements bm {
	final DigitalClockCellView owner;

	DigitalClockCellView$HandsTarget(DigitalClockCellView view) {
        owner = view;
    }

	@Override
	public void b(Drawable placeHolderDrawable) {

	}

	@Override
	public void a(Drawable errorDrawable) {

	}

}
