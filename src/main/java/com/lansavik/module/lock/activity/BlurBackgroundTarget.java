package com.lansavik.module.lock.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.e.b.at;
import com.e.b.bm;

class BlurBackgroundTarget implements bm
{
	final NumLockActivity activity;
	
	BlurBackgroundTarget(NumLockActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void a(Bitmap bitmap, at from)
    {
		Bitmap result = activity.blurBitmap(bitmap, 10);
		BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), result);
		activity.getWindow().setBackgroundDrawable(drawable);
    }

	@Override
	public void a(Drawable drawable)
    {
    }

	@Override
	public void b(Drawable drawable)
    {
    }
}
