/*
 * Wallpaper category list. It requests categories from the media API while the list is empty and
 * shows them when request 35 succeeds. If that request fails with nothing listed, it shows an
 * error text. Clicking a category opens CategoryPaperActivity with the stored paper type.
 */
package com.lansavik.module.wallpaper.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.store.BaseCategoryListFragment;
import com.lansavik.module.wallpaper.activity.CategoryPaperActivity;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.goods.GoodsCategory;

import java.util.List;

import org.apache.http.Header;

/**
 * 壁纸的分类列表
 *
 */
public class PaperCategoryListFragment extends BaseCategoryListFragment {

	private int paperType;

	@Override
	protected void loadData() {
		// Loads only when no categories are shown and the api service is present; the request is
		// the same for every paper type.
		if (isEmpty() && apiService != null) {
			loadingView.setVisibility(View.VISIBLE);
			loadingView.setText(AppStoreResourceIds.global_refreshing);
			apiService.getMediaApi().requestCategories(getHttpHandler());
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		// The type is stored before the base class runs its own onActivityCreated; without a
		// "type" argument it stays 0, not 122.
		Bundle args = getArguments();
		if (args != null && args.containsKey("type")) {
			paperType = args.getInt("type", 122);
		}
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResult(int t, int statusCode, Header[] headers, HttpResponse2 response) {
		switch (t) {
			case 35:
				if (ApiHelper.isPresent(response)) {
					List<GoodsCategory> categories =
							(List<GoodsCategory>) response.getData();
					showCategories(categories);
				}
				break;
		}
	}

	@Override
	public void onFailure(int t, int arg1, Header[] arg2, HttpResponse2 arg3, Throwable arg4) {
		switch (t) {
			case 35:
				if (isEmpty()) {
					loadingView.setVisibility(View.VISIBLE);
					loadingView.setText(AppStoreResourceIds.global_load_error);
				}
				break;
		}
	}

	@Override
	protected void onCategoryClicked(GoodsCategory category) {
		CategoryPaperActivity.start(getActivity(), category, paperType);
	}
}
