/*
 * Adapter over an array of wallpaper path strings for LocalPaperFragment. Each row keeps a
 * PaperViewHolder in its tag. getView loads the path's image through the fragment's
 * localPaperManager at a size set by the fragment's type. In the non-default type it marks the row
 * whose path equals the injected settings value, and it labels each row by its file name suffix.
 * setPaths swaps the array without calling notifyDataSetChanged.
 */
package com.lansavik.module.wallpaper.fragment;

import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lansavik.baseui.view.drawable.ColorApplier;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.DimenRes;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.modules.apps.AppDetail;

import java.io.File;

class PaperListAdapter extends BaseAdapter {
	LayoutInflater inflater;
	/**
	 * May be null, in which case getCount reports zero rows.
	 */
	String[] paths;

	/**
	 * Filled by ModuleOperator.injectFields in the constructor and read by getView only in the
	 * non-default branch.
	 */
	@Inject(moduleName = "configure")
	AppDetail settings;
	final LocalPaperFragment fragment;

	@Override
	public Object getItem(int position) {
		return getPath(position);
	}

	PaperListAdapter(LocalPaperFragment fragment, String[] paths) {
		this.fragment = (fragment);

		this.paths = paths;
		inflater = LayoutInflater.from(fragment.getActivity());
		ModuleOperator.injectFields(this);
	}

	public void setPaths(String[] paths) {
		this.paths = paths;
	}

	@Override
	public int getCount() {
		return paths == null ? 0 : paths.length;
	}

	public String getPath(int pos) {
		// No bounds or null check here, so positions must stay below getCount.
		return paths[pos];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new row is inflated and its holder bound only once. Recycled rows reuse the holder
		// stored in their tag.
		if (convertView == null) {
			convertView = inflater.inflate(LayoutIds.item_paper_list, null);
			PaperViewHolder holder = new PaperViewHolder(this);
			holder.bindViews(convertView);
			convertView.setTag(holder);
		}

		String path = getPath(position);

		PaperViewHolder holder = (PaperViewHolder) convertView.getTag();

		// The default type shows middle-size previews. The other type shows small previews plus
		// the applied marker.
		if (fragment.isDefaultType()) {

			fragment.localPaperManager.load(path)
					.placeholder(AppStoreDrawables.ic_wallpaper_default)
					.resizeDimen(DimenRes.screen_width_middle,
							DimenRes.screen_height_middle).centerCrop()
					.into(holder.screenView);
		} else {
			// TextUtils.equals does not throw on null and treats two nulls as equal.
			if (TextUtils.equals(settings.getAppName(), path)) {
				// Visibility is set in both branches because a recycled row may still show the
				// marker from an earlier item.
				holder.appliedView.setVisibility(View.VISIBLE);
				LayerDrawable drawable = ((LayerDrawable) holder.appliedView.getBackground());
				ColorApplier colorApplier = new ColorApplier();
				// Tints the layer with id drawable_color inside the marker's layered background.
				colorApplier.captureColor().applyToLayers(drawable, ResourceIds.drawable_color);
			} else {
				holder.appliedView.setVisibility(View.GONE);
			}

			fragment.localPaperManager.load(path)
					.placeholder(AppStoreDrawables.pic_default)
					.resizeDimen(DimenRes.screen_width_small,
							DimenRes.screen_height_small).centerCrop()
					.into(holder.screenView);
		}
		File file = new File(Uri.parse(path).getPath());
		String name = file.getName();
		boolean isEdit = name.endsWith(".edited_suffix");
		// The suffix is removed for display, so that example shows as a.jpg.
		holder.nameView.setText(name.replace(".edited_suffix", ""));
		// The suffix picks the label: wallpaper_local for edited files, theme_status_download for
		// all others.
		if(isEdit) {
			holder.priceView.setText(AppStoreResourceIds.wallpaper_local);
		}else {
			holder.priceView.setText(AppStoreResourceIds.theme_status_download);
		}
		return convertView;
	}
}
