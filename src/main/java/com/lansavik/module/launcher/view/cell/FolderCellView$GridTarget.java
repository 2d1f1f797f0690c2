package com.lansavik.module.launcher.view.cell;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lansavik.module.launcher.MirrorDrawable;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Holds one folder thumbnail. A loaded bitmap is wrapped in MirrorDrawable, an error drawable is
 * shown as given, and the placeholder is ignored.
 */
class FolderCellView$GridTarget implements Target {
	private Drawable drawable;
	final FolderCellView owner;
	private View host;

	FolderCellView$GridTarget(FolderCellView view, View host) {
        owner = view;
        this.host = host;
    }

	public Drawable getDrawable() {
		return drawable;
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
		applyDrawable(new MirrorDrawable(bitmap));
	}

	@Override
	public void onPrepareLoad(Drawable placeHolderDrawable) {

	}

	@Override
	public void onBitmapFailed(Drawable errorDrawable) {
		applyDrawable(errorDrawable);
	}

	/**
	 * Unhooks the old drawable from host before hooking the new one, so only the current drawable
	 * can invalidate it. Passing the same drawable does nothing.
	 */
	private void applyDrawable(Drawable d) {

		if (drawable != d) {

			if (drawable != null) {
				drawable.setCallback(null);
				host.unscheduleDrawable(drawable);
			}

			drawable = d;

			if (drawable != null) {
				drawable.setCallback(host);
			}

			host.postInvalidate();
		}
	}

	/**
	 * After release, onDraw skips this slot until a new image arrives.
	 */
	public void release() {
		if (drawable != null) {
			drawable.setCallback(null);
			host.unscheduleDrawable(drawable);
			drawable = null;
		}
	}
}
