/*
 * Picasso target that, once a bitmap loads, blurs it with radius 10 through
 * NumLockActivity.blurBitmap and sets the result as the window background. Failed or pending loads
 * leave the background as it was.
 */
package com.lansavik.module.lock.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class BlurBackgroundTarget implements Target
{
	final NumLockActivity activity;
	
	BlurBackgroundTarget(NumLockActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
    {
		Bitmap result = activity.blurBitmap(bitmap, 10);
		BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), result);
		activity.getWindow().setBackgroundDrawable(drawable);
    }

	@Override
	public void onBitmapFailed(Drawable drawable)
    {
    }

	@Override
	public void onPrepareLoad(Drawable drawable)
    {
    }
}
