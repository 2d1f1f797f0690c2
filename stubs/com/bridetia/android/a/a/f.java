/* Stand-in for the bridetia ad-wall SDK's image loader, which no registry serves: hands on to Picasso. */
package com.bridetia.android.a.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class f {

	private final Context context;

	public f(Context context) {
		this.context = context.getApplicationContext();
	}

	/** Loads the image at url into the view, showing defaultImage until then or on failure. */
	public void a(String url, ImageView view, int defaultImage) {
		Picasso.with(context).load(url).placeholder(defaultImage).error(defaultImage).into(view);
	}
}
