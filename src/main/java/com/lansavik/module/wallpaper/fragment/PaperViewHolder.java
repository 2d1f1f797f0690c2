/*
 * Holds the four views of one wallpaper row. bindViews looks them up once, hides the
 * download-count view and sizes the preview image to the owning fragment's type.
 */
package com.lansavik.module.wallpaper.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.module.appstore.DimenRes;
import com.lansavik.module.appstore.ResourceIds;

class PaperViewHolder {
	ImageView screenView;
	View appliedView;
	TextView nameView;
	TextView priceView;
	final PaperListAdapter owner;

	PaperViewHolder(PaperListAdapter owner) {
		this.owner = (owner);
	}

	public void bindViews(View view) {

		screenView = (ImageView) ViewFinder.findView(view, ResourceIds.screen);
		nameView = (TextView) ViewFinder.findView(view, ResourceIds.name);
		priceView = (TextView) ViewFinder.findView(view, ResourceIds.price);
		appliedView = ViewFinder.findView(view, ResourceIds.is_applying);
		view.findViewById(ResourceIds.download_times).setVisibility(View.GONE);
		// These are the same dimension resources PaperListAdapter.getView passes to resizeDimen,
		// so each view matches the size its bitmap is cropped to.
		if (owner.fragment.isDefaultType()) {
			// getDimension returns float pixels and the cast truncates them, so 180.6 becomes 180.
			screenView.setLayoutParams(new FrameLayout.LayoutParams((int) owner.fragment.getResources()
					.getDimension(DimenRes.screen_width_middle), (int) owner.fragment
					.getResources().getDimension(DimenRes.screen_height_middle)));
		} else {
			screenView.setLayoutParams(new FrameLayout.LayoutParams((int) owner.fragment.getResources()
					.getDimension(DimenRes.screen_width_small),
					(int) owner.fragment.getResources().getDimension(DimenRes.screen_height_small)));
		}
	}
}
