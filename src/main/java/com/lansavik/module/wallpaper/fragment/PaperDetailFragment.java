/*
 * Shows one wallpaper full size with pinch zoom. onViewReady takes the image URI from the fragment
 * arguments. initData loads that URI through Picasso into an ImageView wrapped by a PhotoView
 * attacher, with a progress view shown meanwhile. A load callback hides the progress view. A tap
 * listener flips the fullscreen field and uses hideSystemUi and showSystemUi to hide or restore
 * the window's system bars.
 */
package com.lansavik.module.wallpaper.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.e.b.ImageLoader;
import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.logging.Logger;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.squareup.picasso.Picasso;

public class PaperDetailFragment extends BaseWpFragment {

	@Override
	protected int getLayoutId() {
		return LayoutIds.item_paper_detail;
	}

	private Picasso imageLoader;
	private ImageView imageView;
	private String imageUri;

	View progressView;
	uk.co.senab.photoview.PhotoViewAttacher photoAttacher;
	/**
	 * Set by PhotoTapListener on each tap. It starts false, so the first tap enters fullscreen.
	 */
	boolean fullscreen;

	@Override
	protected void onViewReady() {
		imageUri = getArguments().getString("extra_image_uri");
		if (Logger.isEnabled()) {
			Logger.getLogger().debug("uri = " + imageUri);
		}
		super.onViewReady();
	}

	@Override
	protected void initData() {
		imageLoader = ImageLoader.with(getActivity());
		imageView = (ImageView) findView(ResourceIds.imgv);
		progressView = findTypedView(ResourceIds.progress_img);

		// The attacher is created before the load starts because the success callback calls its
		// update to fit zoom to the new bitmap.
		photoAttacher = new uk.co.senab.photoview.PhotoViewAttacher(imageView);
		photoAttacher.setOnViewTapListener(new PhotoTapListener(this));
		imageLoader.load(imageUri).placeholder(AppStoreDrawables.ic_wallpaper_default).into(imageView, new PhotoLoadCallback(this));
	}

	void hideSystemUi(Activity activity) {
		// Skipped on API level 10 and below, where only the window fullscreen flag set by the tap
		// listener applies.
		if ((android.os.Build.VERSION.SDK_INT > 10)) {
			// Stable, fullscreen layout flags keep the image laid out behind the status and
			// navigation bars while immersive mode hides them.
			activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
		}
	}

	void showSystemUi(Activity activity) {
		if ((android.os.Build.VERSION.SDK_INT > 10)) {
			// Clearing every flag except LAYOUT_STABLE brings the bars back without the content
			// jumping.
			activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		}
	}
}
